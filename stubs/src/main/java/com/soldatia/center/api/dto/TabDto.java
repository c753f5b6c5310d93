package com.soldatia.center.api.dto;

/**
 * Stand-in for the TabDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public class TabDto {

}
