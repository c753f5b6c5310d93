package com.soldatia.center.api.dto.bklist;

/**
 * Stand-in for the BlackListStrategyDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public class BlackListStrategyDto {

}
