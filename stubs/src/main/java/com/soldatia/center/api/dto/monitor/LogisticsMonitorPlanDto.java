package com.soldatia.center.api.dto.monitor;

/**
 * Stand-in for the LogisticsMonitorPlanDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public class LogisticsMonitorPlanDto {

}
