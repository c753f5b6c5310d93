package com.soldatia.center.api.dto;

/**
 * Stand-in for the PopupWindowDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public class PopupWindowDto {

}
