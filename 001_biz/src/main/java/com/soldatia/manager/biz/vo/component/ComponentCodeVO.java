/*
 * Carries a component's html, css and js code as three separate strings, with no joining or checks
 * here. ComponentVO has the same three fields alongside its other data.
 */
package com.soldatia.manager.biz.vo.component;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The code of one component split into its three parts.
 */
@ApiModel("组件代码对象")
public class ComponentCodeVO {

    /**
     * Each part may be null while unset, and none is trimmed or validated.
     */
    @ApiModelProperty("html代码")
    private String htmlCode;

    @ApiModelProperty("css代码")
    private String cssCode;

    @ApiModelProperty("js代码")
    private String jsCode;

    public String getHtmlCode() {
        return htmlCode;
    }

    public void setHtmlCode(String htmlCode) {
        this.htmlCode = htmlCode;
    }

    public String getCssCode() {
        return cssCode;
    }

    public void setCssCode(String cssCode) {
        this.cssCode = cssCode;
    }

    public String getJsCode() {
        return jsCode;
    }

    public void setJsCode(String jsCode) {
        this.jsCode = jsCode;
    }
}
