package com.soldatia.manager.biz.vo.warning;

/**
 * Declares a public class with an empty body and no data or behaviour.
 */
public class WarningVo {

}
