/*
 * Shows one item's ad position setting: the item, the ad ID, the ad position's status, the last
 * editor and a record ID.
 */
package com.soldatia.manager.biz.vo.advert;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "商品广告位展示对象")
public class ItemAdvertVO {
    
    /**
     * Unlike the other item VOs here, itemId is a String, so values are not parsed or checked as
     * numbers.
     */
    @ApiModelProperty(value = "商品id")
    private String itemId;
    
    @ApiModelProperty(value = "广告id")
    private Long advertId;
    
    /**
     * A Boolean rather than boolean, so the status can also be null when it was never set.
     */
    @ApiModelProperty(value = "广告位状态")
    private Boolean advertStatus;
    
    @ApiModelProperty(value = "最后修改人")
    private String opeartor;
    
    @ApiModelProperty(value = "id")
    private Long id;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Boolean getAdvertStatus() {
        return advertStatus;
    }

    public void setAdvertStatus(Boolean advertStatus) {
        this.advertStatus = advertStatus;
    }

    public String getOpeartor() {
        return opeartor;
    }

    public void setOpeartor(String opeartor) {
        this.opeartor = opeartor;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
