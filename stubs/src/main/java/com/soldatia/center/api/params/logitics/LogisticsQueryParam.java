package com.soldatia.center.api.params.logitics;

/**
 * Stand-in for the LogisticsQueryParam type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public class LogisticsQueryParam {

}
