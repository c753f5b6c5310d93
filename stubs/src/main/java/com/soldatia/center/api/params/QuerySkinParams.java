package com.soldatia.center.api.params;

/**
 * Stand-in for the QuerySkinParams type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public class QuerySkinParams {

}
