package com.soldatia.manager.biz.vo.template;

/**
 * Declares a public class with no members beyond its implicit constructor.
 */
public class TemplateAppWhiteVo {

}
