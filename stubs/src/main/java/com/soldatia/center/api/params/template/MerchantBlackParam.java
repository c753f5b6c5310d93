package com.soldatia.center.api.params.template;

/**
 * Stand-in for the MerchantBlackParam type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public class MerchantBlackParam {

}
