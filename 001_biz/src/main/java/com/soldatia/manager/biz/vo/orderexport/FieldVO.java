/*
 * Declares an empty public class that holds no fields and defines no behaviour.
 */
package com.soldatia.manager.biz.vo.orderexport;

public class FieldVO {

}
