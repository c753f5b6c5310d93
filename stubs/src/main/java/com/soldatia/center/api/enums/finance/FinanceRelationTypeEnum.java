package com.soldatia.center.api.enums.finance;

/**
 * Stand-in for the finance relation type of the order center's API, which is not available here;
 * written from its callers in this project. Whom a finance record belongs to: code 1 a
 * merchant, code 2 an agent.
 */
public enum FinanceRelationTypeEnum {

    MERCHANT(1, "商户"),
    AGENT(2, "代理商");

    private final int code;

    private final String typeName;

    FinanceRelationTypeEnum(int code, String typeName) {
        this.code = code;
        this.typeName = typeName;
    }

    public int getCode() {
        return code;
    }

    public String getTypeName() {
        return typeName;
    }
}
