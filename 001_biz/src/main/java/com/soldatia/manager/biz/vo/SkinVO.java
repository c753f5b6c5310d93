/*
 * Describes a skin for display and editing. Its code is given in two forms: HTML, JavaScript and
 * CSS locations, and the same three as inline content. It also holds the name, type, preview image
 * and last-modifier data. The class implements Serializable so it can be written with Java
 * serialization; all its fields are Strings or Long.
 */
package com.soldatia.manager.biz.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 皮肤信息展示
 */
@ApiModel("皮肤信息")
public class SkinVO implements Serializable {

    @ApiModelProperty("皮肤id")
    private Long skinId;
    @ApiModelProperty("皮肤名称")
    private String skinName;
    /**
     * The three URL fields share one description; they point to the HTML, JavaScript and CSS code
     * respectively.
     */
    @ApiModelProperty("皮肤代码地址")
    private String htmlUrl;
    @ApiModelProperty("皮肤代码地址")
    private String javascriptUrl;
    @ApiModelProperty("皮肤代码地址")
    private String cssUrl;
    /**
     * The inline-content counterparts of the three URL fields; nothing here keeps a URL and its
     * content in sync.
     */
    @ApiModelProperty("皮肤代码内容")
    private String htmlStr;
    @ApiModelProperty("皮肤代码内容")
    private String javascriptStr;
    @ApiModelProperty("皮肤代码内容")
    private String cssStr;
    /**
     * The address of the preview image, kept separate from the code URLs.
     */
    @ApiModelProperty("预览地址")
    private String image;
    @ApiModelProperty("皮肤类型")
    private String skinType;
    /**
     * The modifier's name, time and email are set independently; gmtModified is text, not a Date.
     */
    @ApiModelProperty("修改人")
    private String gmtModifier;
    @ApiModelProperty("修改时间")
    private String gmtModified;
    @ApiModelProperty("修改人邮箱")
    private String email;

    public Long getSkinId() {
        return skinId;
    }

    public void setSkinId(Long skinId) {
        this.skinId = skinId;
    }

    public String getSkinName() {
        return skinName;
    }

    public void setSkinName(String skinName) {
        this.skinName = skinName;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public String getJavascriptUrl() {
        return javascriptUrl;
    }

    public void setJavascriptUrl(String javascriptUrl) {
        this.javascriptUrl = javascriptUrl;
    }

    public String getCssUrl() {
        return cssUrl;
    }

    public void setCssUrl(String cssUrl) {
        this.cssUrl = cssUrl;
    }

    public String getHtmlStr() {
        return htmlStr;
    }

    public void setHtmlStr(String htmlStr) {
        this.htmlStr = htmlStr;
    }

    public String getJavascriptStr() {
        return javascriptStr;
    }

    public void setJavascriptStr(String javascriptStr) {
        this.javascriptStr = javascriptStr;
    }

    public String getCssStr() {
        return cssStr;
    }

    public void setCssStr(String cssStr) {
        this.cssStr = cssStr;
    }

    public String getSkinType() {
        return skinType;
    }

    public void setSkinType(String skinType) {
        this.skinType = skinType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGmtModifier() {
        return gmtModifier;
    }

    public void setGmtModifier(String gmtModifier) {
        this.gmtModifier = gmtModifier;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
