package com.soldatia.center.api.params.warning;

/**
 * Stand-in for the StockWarningParams type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public class StockWarningParams {

}
