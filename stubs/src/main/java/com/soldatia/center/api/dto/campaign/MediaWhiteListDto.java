package com.soldatia.center.api.dto.campaign;

/**
 * Stand-in for the MediaWhiteListDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public class MediaWhiteListDto {

}
