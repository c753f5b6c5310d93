/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.soldatia.manager.biz.params;

public class ItemAdvertParam {

}
