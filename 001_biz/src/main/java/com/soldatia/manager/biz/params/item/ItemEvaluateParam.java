/*
 * Holds the two ids that identify an item evaluation and the item it belongs to, exposed as a
 * Swagger-documented parameter bean; both are nullable Long values with unchecked setters.
 */
package com.soldatia.manager.biz.params.item;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 商品的评价参数
 */
@ApiModel("商品评价参数")
public class ItemEvaluateParam {

    @ApiModelProperty("商品评价ID")
    private Long itemEvalId;

    @ApiModelProperty("商品ID")
    private Long itemId;

    public Long getItemEvalId() {
        return itemEvalId;
    }

    public void setItemEvalId(Long itemEvalId) {
        this.itemEvalId = itemEvalId;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }
}
