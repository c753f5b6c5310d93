/*
 * Shows one item with the ad plans tied to it: the item's ID and name, whether it is linked to an
 * advertiser, and a list of TuiaPlanVO entries.
 */
package com.soldatia.manager.biz.vo.advert;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "商品广告计划展示对象")
public class ItemPlanVO {
    
    @ApiModelProperty(value = "商品id")
    private Long itemId;

    @ApiModelProperty(value = "商品名称")
    private String itemName;
    
    /**
     * A Boolean wrapper, so besides true for linked and false for not linked it can be null if no
     * one set it; planList likewise stays null until set.
     */
    @ApiModelProperty(value = "是否关联广告主 true-已关联/false-未关联")
    private Boolean bindAdvert;
    
    @ApiModelProperty(value = "广告计划列表")
    private List<TuiaPlanVO> planList;

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }
    
    public String getItemName() {
        return itemName;
    }
    
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public List<TuiaPlanVO> getPlanList() {
        return planList;
    }

    public void setPlanList(List<TuiaPlanVO> planList) {
        this.planList = planList;
    }

    public Boolean getBindAdvert() {
        return bindAdvert;
    }

    public void setBindAdvert(Boolean bindAdvert) {
        this.bindAdvert = bindAdvert;
    }
}
