package com.soldatia.center.api.enums.finance;

/**
 * Stand-in for the finance state of an outside library that is not available here;
 * written from its callers in this project.
 */
public enum FinanceStateEnum {

    NORMAL(1),
    FROZEN(2);

    private final Integer code;

    FinanceStateEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
