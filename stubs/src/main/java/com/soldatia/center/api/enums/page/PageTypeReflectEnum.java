package com.soldatia.center.api.enums.page;

/**
 * Stand-in for the PageTypeReflectEnum type of the order center's API, which is not available here;
 * written from its callers in this project. The tabs of the page list, each with the code the
 * console sends as the tab name.
 */
public enum PageTypeReflectEnum {

    /** 我的落地页 */
    MY_LAND_PAGE("myLandPage");

    private final String code;

    PageTypeReflectEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
