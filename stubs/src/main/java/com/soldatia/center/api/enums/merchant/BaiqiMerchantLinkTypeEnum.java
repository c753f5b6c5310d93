package com.soldatia.center.api.enums.merchant;

/**
 * Stand-in for the BaiqiMerchantLinkTypeEnum type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public enum BaiqiMerchantLinkTypeEnum {
    ;
}
