package com.soldatia.manager.biz.vo.region;

/**
 * Declares an empty public class with no fields or methods.
 */
public class RegionVO {

}
