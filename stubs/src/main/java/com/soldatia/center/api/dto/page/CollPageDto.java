package com.soldatia.center.api.dto.page;

/**
 * Stand-in for the CollPageDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public class CollPageDto {

}
