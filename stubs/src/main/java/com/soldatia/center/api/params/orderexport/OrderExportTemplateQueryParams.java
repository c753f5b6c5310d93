package com.soldatia.center.api.params.orderexport;

/**
 * Stand-in for the OrderExportTemplateQueryParams type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public class OrderExportTemplateQueryParams {

}
