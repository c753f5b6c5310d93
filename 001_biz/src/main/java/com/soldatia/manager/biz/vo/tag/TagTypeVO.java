package com.soldatia.manager.biz.vo.tag;

/**
 * Declares a public class with an empty body that carries no data.
 */
public class TagTypeVO {

}
