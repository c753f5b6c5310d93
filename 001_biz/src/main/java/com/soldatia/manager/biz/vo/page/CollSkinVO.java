/*
 * Declares a public class with no members, so only the implicit default constructor exists.
 */
package com.soldatia.manager.biz.vo.page;

public class CollSkinVO {

}
