package com.soldatia.center.api.enums.page;

/**
 * Stand-in for the PageStatusEnum type of the order center's API, which is not available here;
 * written from its callers in this project. The states of a page, each with its number.
 */
public enum PageStatusEnum {

    /** 有效 */
    VALID(1);

    private final int value;

    PageStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
