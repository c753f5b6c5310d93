/*
 * Names the activity an order belongs to by id and name. Both fields start null and change only
 * through their setters.
 */
package com.soldatia.manager.biz.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 订单所属的活动（皮肤或页面）
 */
@ApiModel("皮肤信息")
public class OrderSkinVO {

    /**
     * A Long, so it may be null while unset.
     */
    @ApiModelProperty("皮肤id")
    private Long skinId;

    /**
     * Stays null when neither the page nor the skin is found.
     */
    @ApiModelProperty("皮肤名称")
    private String skinName;

    public Long getSkinId() {
        return skinId;
    }

    public void setSkinId(Long skinId) {
        this.skinId = skinId;
    }

    public String getSkinName() {
        return skinName;
    }

    public void setSkinName(String skinName) {
        this.skinName = skinName;
    }
}
