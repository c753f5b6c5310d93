/*
 * Request body for attaching an advert slot to an item. A null id means create and a set id means
 * update. itemId is required, and advertId may be left null, which leaves the item without a slot.
 */
package com.soldatia.manager.biz.params.advert;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "商品广告位保存参数")
public class ItemAdvertSaveParam {
    @ApiModelProperty("id, 新增操作请传null，更新操作必填 ")
    private Long id;

    @ApiModelProperty("商品id，必填")
    private Long itemId;

    @ApiModelProperty("广告位id，非必填")
    private Long advertId;

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
