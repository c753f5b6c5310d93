/*
 * Save request for a component page that adds to the preview fields the md5 produced at preview,
 * the page file address, a bounded page name and the form strategies. Bean Validation applies the
 * blank and size rules.
 */
package com.soldatia.manager.biz.params.component;

import com.soldatia.center.api.dto.page.PageFormStrategyDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.Size;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.hibernate.validator.constraints.NotBlank;

/**
 * Because callSuper is true, equals and hashCode also compare the inherited preview fields, so two
 * saves that differ only in list or id are unequal.
 */
@ApiModel("页面组件保存参数")
@EqualsAndHashCode(callSuper = true)
@Data
public class ComponentPageSaveParam extends ComponentPagePreParam {

    /**
     * 预览时生成的Md5摘要
     */
    @ApiModelProperty("预览时生成的Md5摘要")
    @NotBlank(message = "MD5只要不能为空")
    private String md5;


    @ApiModelProperty("页面文件地址")
    @NotBlank(message = "页面文件地址不能为空")
    private String pageFileUrl;

    /**
     * 页面名称
     */
    @ApiModelProperty("页面模板名称")
    @NotBlank(message = "页面模板名称不能为空")
    @Size(min = 1,message = "页面模板名称长度在1-20个字符",max = 20)
    private String pageName;

  /**
   * js对接平台
   */
    @ApiModelProperty("js对接平台")
    private Integer jsPlatform;

    /**
     * 页面表单策略
     */
    @ApiModelProperty("页面表单策略")
    private List<PageFormStrategyDto> strategyTypeList;


}
