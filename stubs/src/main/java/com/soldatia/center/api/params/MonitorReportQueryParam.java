package com.soldatia.center.api.params;

/**
 * Stand-in for the MonitorReportQueryParam type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public class MonitorReportQueryParam {

}
