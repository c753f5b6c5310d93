package com.soldatia.center.api.dto.campaign;

/**
 * Stand-in for the MediaWhiteListDto type of an outside library that is not available here;
 * written from its callers in this project.
 */
public class MediaWhiteListDto {

}
