/*
 * Declares an empty public class with no fields, methods or annotations.
 */
package com.soldatia.manager.biz.vo.abtest;

public class TestPlanVO {

}
