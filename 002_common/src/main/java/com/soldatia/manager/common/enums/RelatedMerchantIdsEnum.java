package com.soldatia.manager.common.enums;

/**
 * Markers stored as a template's relatedMerchantIds when it is not bound to merchants.
 */
public enum RelatedMerchantIdsEnum {

    /**
     * The template is bound to apps (media); its app ids are in relatedAppIds.
     */
    APP("-2");

    private final String type;

    RelatedMerchantIdsEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
