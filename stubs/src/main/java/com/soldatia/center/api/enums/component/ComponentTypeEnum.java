package com.soldatia.center.api.enums.component;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ComponentTypeEnum type of the order center's API, which is not available here;
 * written from its callers in this project. Each type has a number, a description and the page
 * usage on which a component of it is necessary (null when it is necessary nowhere).
 */
public enum ComponentTypeEnum {

    BANNER(1, "轮播图", null),
    COLLECTION_BUOY(2, "集合页浮标", null),
    ORDER_FORM(3, "下单表单", ComponentUsageTypeEnum.ITEM_DEATIL);

    private final Integer num;

    private final String desc;

    private final ComponentUsageTypeEnum necessaryUsage;

    ComponentTypeEnum(Integer num, String desc, ComponentUsageTypeEnum necessaryUsage) {
        this.num = num;
        this.desc = desc;
        this.necessaryUsage = necessaryUsage;
    }

    /**
     * The type with this number, or null when there is none.
     */
    public static ComponentTypeEnum getByNum(Integer num) {
        for (ComponentTypeEnum type : values()) {
            if (type.num.equals(num)) {
                return type;
            }
        }
        return null;
    }

    /**
     * The types every page of this usage must hold.
     */
    public static List<ComponentTypeEnum> fetchNecessaryComponent(ComponentUsageTypeEnum usage) {
        List<ComponentTypeEnum> list = new ArrayList<>();
        for (ComponentTypeEnum type : values()) {
            if (type.necessaryUsage != null && type.necessaryUsage == usage) {
                list.add(type);
            }
        }
        return list;
    }

    public Integer getNum() {
        return num;
    }

    public String getDesc() {
        return desc;
    }
}
