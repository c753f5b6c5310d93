package com.soldatia.center.api.dto.region;

/**
 * Stand-in for the BaiqiRegionDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public class BaiqiRegionDto {

}
