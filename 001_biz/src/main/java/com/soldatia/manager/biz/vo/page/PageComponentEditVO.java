/*
 * Holds a component-based page under edit (id, name, JS platform and component list), with Lombok
 * @Data generating accessors, equals, hashCode and toString.
 */
package com.soldatia.manager.biz.vo.page;

import com.soldatia.manager.biz.vo.component.ComponentSimpleVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 组件化页面编辑展示对象
 */
@Data
@ApiModel(value = "组件化页面编辑展示对象")
public class PageComponentEditVO {
    @ApiModelProperty(value = "页面id")
    private Long id;
    @ApiModelProperty(value = "页面名称")
    private String pageName;
    @ApiModelProperty(value = "js对接平台")
    @NotNull(message = "js对接平台")
    private Integer jsPlatform;
    @ApiModelProperty(value = "组件列表")
    private List<ComponentSimpleVO> componentList;


}
