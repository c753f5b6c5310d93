package com.soldatia.center.api.enums.component;

/**
 * Stand-in for the ComponentUsageTypeEnum type of the order center's API, which is not available here;
 * written from its callers in this project. The kind of page a component is used on.
 */
public enum ComponentUsageTypeEnum {

    /** 商品详情页 */
    ITEM_DEATIL
}
