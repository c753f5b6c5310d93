/*
 * Holds a style's name and its configuration for display, as a plain bean with no logic.
 */
package com.soldatia.manager.biz.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import net.sf.json.JSON;

@ApiModel(value = "样式信息")
public class StyleVO implements Serializable {
    
    /**
     * Typed as json-lib's JSON interface, so the config may be either a JSON object or a JSON
     * array.
     */
    @ApiModelProperty(value = "样式信息")
    private JSON styleConfig;
    
    @ApiModelProperty(value = "样式名称")
    private String styleName;

    public JSON getStyleConfig() {
        return styleConfig;
    }

    public void setStyleConfig(JSON styleConfig) {
        this.styleConfig = styleConfig;
    }
    
    public String getStyleName() {
        return styleName;
    }
    
    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }
}
