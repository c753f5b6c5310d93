package com.soldatia.center.api.params.tag;

/**
 * Stand-in for the TagPageParam type of an outside library that is not available here;
 * written from its callers in this project.
 */
public class TagPageParam {

}
