package com.soldatia.center.api.dto.abtest;

/**
 * Stand-in for the TestPlanDto type of an outside library that is not available here;
 * written from its callers in this project.
 */
public class TestPlanDto {

}
