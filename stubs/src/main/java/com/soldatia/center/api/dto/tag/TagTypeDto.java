package com.soldatia.center.api.dto.tag;

/**
 * Stand-in for the TagTypeDto type of an outside library that is not available here;
 * written from its callers in this project.
 */
public class TagTypeDto {

}
