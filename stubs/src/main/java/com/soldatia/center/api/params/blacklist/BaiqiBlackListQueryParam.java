package com.soldatia.center.api.params.blacklist;

/**
 * Stand-in for the BaiqiBlackListQueryParam type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public class BaiqiBlackListQueryParam {

}
