/*
 * Holds one item's delivery figures for display: item ID and name with click, exposure and cost
 * values.
 */
package com.soldatia.manager.biz.vo.advert;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "商品消耗数据展示对象")
public class ItemCostVO {
    
    @ApiModelProperty(value = "商品id")
    private Long itemId;
    
    @ApiModelProperty(value = "商品名称")
    private String itemName;
    
    /**
     * Clicks, exposures and cost are Strings, not numbers, so no sums or unit handling happen
     * here; whoever fills the object decides their format, and sorting them as text breaks numeric
     * order, since "9" sorts after "10".
     */
    @ApiModelProperty(value = "点击")
    private String click;
    
    @ApiModelProperty(value = "曝光")
    private String expose;
    
    @ApiModelProperty(value = "消耗")
    private String cost;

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
    
    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getExpose() {
        return expose;
    }

    public void setExpose(String expose) {
        this.expose = expose;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }
}
