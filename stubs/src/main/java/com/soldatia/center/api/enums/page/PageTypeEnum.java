package com.soldatia.center.api.enums.page;

/**
 * Stand-in for the PageTypeEnum type of the order center's API, which is not available here;
 * written from its callers in this project. The kinds of page, each with its number.
 */
public enum PageTypeEnum {

    /** 商品详情页 */
    ITEM_DETAIL(1),
    /** 商品集合页 */
    ITEM_COLLECTION(2),
    /** 组件化商品详情页 */
    COMPONENT_ITEM_DETAIL(3),
    /** 组件化集合页 */
    COMPONENT_COLLECTION_PAGE(4),
    /** 我的落地页 */
    MY_LAND_PAGE(5);

    private final int value;

    PageTypeEnum(int value) {
        this.value = value;
    }

    /**
     * The type with this number, or null when there is none.
     */
    public static PageTypeEnum findByValue(Integer value) {
        for (PageTypeEnum type : values()) {
            if (value != null && type.value == value) {
                return type;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
