/*
 * A request body bound from the API, with Swagger annotations describing each field for the docs.
 * The class checks nothing itself. Whoever reads it must require the id on update and decode the
 * three code fields from Base64.
 */
package com.soldatia.manager.biz.params.component;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Create and update of a component. The three code parts come Base64 encoded; the id is used only
 * by an update.
 */
@ApiModel("组件新增和编辑参数")
public class ComponentParam {

    /**
     * Leave this null for a create; an update names the component to change.
     */
    @ApiModelProperty("组件id，编辑时必传")
    private Long id;

    /**
     * The numeric code of the type; its meanings are not defined in this class.
     */
    @ApiModelProperty("组件类型的数字标识")
    private Integer componentType;

    @ApiModelProperty("组件名称")
    private String componentName;

    /**
     * Base64 text; decode it before treating it as markup.
     */
    @ApiModelProperty("Base64编码的html代码")
    private String htmlCode;

    /**
     * Base64 text of the stylesheet; decode it before use.
     */
    @ApiModelProperty("Base64编码的css代码")
    private String cssCode;

    /**
     * Base64 text of the script; decode it before use.
     */
    @ApiModelProperty("Base64编码的js代码")
    private String jsCode;

    /**
     * Kept as a single string; its format is not fixed here.
     */
    @ApiModelProperty("组件的配置参数")
    private String configParam;

    /**
     * Preview image of the component, as a string reference.
     */
    @ApiModelProperty("组件的示意图")
    private String image;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getComponentType() {
        return componentType;
    }

    public void setComponentType(Integer componentType) {
        this.componentType = componentType;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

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

    public String getConfigParam() {
        return configParam;
    }

    public void setConfigParam(String configParam) {
        this.configParam = configParam;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
