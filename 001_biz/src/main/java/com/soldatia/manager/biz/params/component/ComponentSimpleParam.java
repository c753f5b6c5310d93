/*
 * Carries one page component's id together with its configuration, kept as a raw string, as a
 * Swagger-documented request parameter; the plain getters and setters apply no checks to either
 * field.
 */
package com.soldatia.manager.biz.params.component;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("页面组件的参数")
public class ComponentSimpleParam {

    @ApiModelProperty("组件的id")
    private Long componentId;

    @ApiModelProperty("组件的配置参数")
    private String configParam;

    public Long getComponentId() {
        return componentId;
    }

    public void setComponentId(Long componentId) {
        this.componentId = componentId;
    }

    public String getConfigParam() {
        return configParam;
    }

    public void setConfigParam(String configParam) {
        this.configParam = configParam;
    }
}
