/*
 * No fields or methods, so an instance carries no values.
 */
package com.soldatia.manager.biz.params.open;

public class OpenOrderUpdateStatusParam {

}
