/*
 * Ties one item ID to a comma-separated list of advert plan IDs and a stock threshold, both kept
 * as raw strings.
 */
package com.soldatia.manager.biz.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("商品对应广告计划及阈值")
public class ItemAdvertVo {


    @ApiModelProperty("商品ID")
    private Long itemId;

    @ApiModelProperty("广告计划字符串,逗号隔开")
    private String advertIds;

    @ApiModelProperty("商品库存阈值")
    private String threshold;

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getAdvertIds() {
        return advertIds;
    }

    public void setAdvertIds(String advertIds) {
        this.advertIds = advertIds;
    }

    /**
     * threshold is a String, so a caller comparing it to stock must parse it and handle a
     * non-numeric value.
     */
    public String getThreshold() {
        return threshold;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }
}
