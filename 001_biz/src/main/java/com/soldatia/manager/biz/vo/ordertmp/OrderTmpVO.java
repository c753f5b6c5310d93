/*
 * Declares a public class with an empty body, so its instances carry no data.
 */
package com.soldatia.manager.biz.vo.ordertmp;

public class OrderTmpVO {

}
