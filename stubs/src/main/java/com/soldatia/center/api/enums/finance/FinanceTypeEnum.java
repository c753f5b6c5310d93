package com.soldatia.center.api.enums.finance;

/**
 * Stand-in for the FinanceTypeEnum type of the order center's API, which is not available here;
 * written from its callers in this project. The account type a simple list is asked for.
 */
public enum FinanceTypeEnum {

    MAIN_ACCOUNT(1);

    private final int code;

    FinanceTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
