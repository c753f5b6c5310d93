/*
 * An empty public parameter class with no fields or methods.
 */
package com.soldatia.manager.common.param;

public class PageParam {

}
