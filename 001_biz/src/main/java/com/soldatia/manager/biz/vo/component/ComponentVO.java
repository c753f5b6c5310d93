/*
 * Holds one component for the console as a flat bean: its identity, numeric type and name, where
 * its code lives along with a digest, its config, image and last operator, the three code parts
 * and two times as text. Every field is plain state with a getter and a setter and no logic. The
 * values shown are exactly those set by whoever fills the object.
 */
package com.soldatia.manager.biz.vo.component;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One component as the console shows it: the center's fields carried over by name, the type as
 * its number, the times as text and, from findById only, the decoded code in its three parts.
 */
@ApiModel("组件展示对象")
public class ComponentVO {

    @ApiModelProperty("组件id")
    private Long id;

    /**
     * The type is an Integer rather than an enum, so it may be null and any number passes here.
     */
    @ApiModelProperty("组件类型的数字标识")
    private Integer componentType;

    @ApiModelProperty("组件名称")
    private String componentName;

    /**
     * Address of the code file. The md5 digest in codeMd5 is described as being of that code, so
     * it stops matching once the code changes.
     */
    @ApiModelProperty("代码文件地址")
    private String codeUrl;

    @ApiModelProperty("代码的md5摘要")
    private String codeMd5;

    /**
     * Config parameters kept as one string; no format is enforced here.
     */
    @ApiModelProperty("组件的配置参数")
    private String configParam;

    @ApiModelProperty("组件的示意图")
    private String image;

    @ApiModelProperty("最后操作人")
    private String operator;

    /**
     * These fields mirror the three fields of ComponentCodeVO.
     */
    @ApiModelProperty("html代码")
    private String htmlCode;

    @ApiModelProperty("css代码")
    private String cssCode;

    @ApiModelProperty("js代码")
    private String jsCode;

    /**
     * Times are plain strings with no pattern named. The order and finance views, by contrast,
     * state yyyy-MM-dd HH:mm:ss or yyyy-MM-dd.
     */
    @ApiModelProperty("创建时间")
    private String gmtCreate;

    @ApiModelProperty("修改时间")
    private String gmtModified;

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

    public String getCodeUrl() {
        return codeUrl;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    public String getCodeMd5() {
        return codeMd5;
    }

    public void setCodeMd5(String codeMd5) {
        this.codeMd5 = codeMd5;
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

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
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

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }
}
