package com.soldatia.manager.common.enums;

/**
 * 商品评价导入失败原因
 */
public enum ItemEvaluateSaveFailedEnum {
    /**
     * The code is returned in place of a count, so it is negative to stay apart from every real
     * count.
     */
    EXCESS_MAX_THRESHOLD(-1);

    private final int code;

    ItemEvaluateSaveFailedEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
