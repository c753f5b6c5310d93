/*
 * Lists four data-permission entries, each pairing a camel-case code with a Chinese description.
 * They cover the global landing-page right, landing-page templates, and viewing and editing
 * collection pages.
 */
package com.soldatia.manager.common.enums;

public enum DataPermissionEnum {

    MY_LAND_PAGE_ALL("myLandPageAll","我的落地页全局权限"),
    LAND_PAGE_MODEL_ALL("landPageModelAll","落地页模板权限"),
    COLLECTION_SEARCH_ALL("collectionSearchAll","集合页全局查看权限"),
    COLLECTION_EDIT_ALL("collectionEditAll","集合页全局编辑权限");

    private final String code;

    private final String desc;

    DataPermissionEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return this.code;
    }

    public String getDesc() {
        return this.desc;
    }

}
