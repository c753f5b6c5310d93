/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.soldatia.manager.biz.vo.order;

public class UserEvaluatePagingVO {

}
