/*
 * Request for copying a component page. id names the source page and pageName names the copy, and
 * Bean Validation rejects either one when it is null. Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.soldatia.manager.biz.params.component;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel("组件化页面复制时使用的参数")
@Data
public class ComponentPageCopyParam {

    /**
     * 复制时来源组件页面的id
     */
    @ApiModelProperty("复制时来源组件页面的id")
    @NotNull
    private Long id;

    /**
     * 用户输入的组件页面的名称
     */
    @ApiModelProperty("用户输入的组件页面的名称")
    @NotNull
    private String pageName;

    /**
     * js对接平台
     */
    @ApiModelProperty("js对接平台")
    private Integer jsPlatform;

    /**
     * 页面类型，3-组件化商品详情页，4-组件化集合页，非必填，默认是3
     */
    @ApiModelProperty("页面类型，3-组件化商品详情页，4-组件化集合页，非必填，默认是3")
    private Integer pageType;
}
