package com.soldatia.center.api.dto.tag;

/**
 * Stand-in for the TagTypeDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public class TagTypeDto {

}
