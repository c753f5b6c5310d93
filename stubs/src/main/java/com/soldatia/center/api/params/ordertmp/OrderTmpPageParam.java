package com.soldatia.center.api.params.ordertmp;

/**
 * Stand-in for the OrderTmpPageParam type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public class OrderTmpPageParam {

}
