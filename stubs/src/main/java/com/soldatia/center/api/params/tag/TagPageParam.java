package com.soldatia.center.api.params.tag;

/**
 * Stand-in for the TagPageParam type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public class TagPageParam {

}
