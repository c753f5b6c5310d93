package com.soldatia.center.api.dto.logistics;

/**
 * Stand-in for the LogisticsDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public class LogisticsDto {

}
