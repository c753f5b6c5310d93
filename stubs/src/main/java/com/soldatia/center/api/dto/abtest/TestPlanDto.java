package com.soldatia.center.api.dto.abtest;

/**
 * Stand-in for the TestPlanDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public class TestPlanDto {

}
