package com.soldatia.center.api.enums.finance;

/**
 * Stand-in for the finance operator type of the order center's API, which is not available here;
 * written from its callers in this project. The operation behind a finance detail record.
 */
public enum FinanceOperatorTypeEnum {

    RECHARGE("充值"),
    CONSUME("消费");

    private final String desc;

    FinanceOperatorTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
