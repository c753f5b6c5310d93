/*
 * Carries one line of a test plan as input: a flow percentage and the IDs of the skin, price and
 * detail metadata chosen for it.
 */
package com.soldatia.manager.biz.vo.abtest;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

public class TestPlanDetailVO {
    
    /**
     * No constraint is set on flowPercent, so it may be null or any double.
     */
    @ApiModelProperty(value = "流量比例")
    private Double flowPercent;
    
    @ApiModelProperty(value = "皮肤元数据Id")
    @NotNull
    private Long metadataSkinId;
    
    @ApiModelProperty(value = "价格元数据Id")
    @NotNull
    private Long metadataPriceId;
    
    @ApiModelProperty(value = "详情元数据Id")
    @NotNull
    private Long metatataDetailId;

    public Double getFlowPercent() {
        return flowPercent;
    }

    public void setFlowPercent(Double flowPercent) {
        this.flowPercent = flowPercent;
    }

    public Long getMetadataSkinId() {
        return metadataSkinId;
    }

    public void setMetadataSkinId(Long metadataSkinId) {
        this.metadataSkinId = metadataSkinId;
    }

    public Long getMetadataPriceId() {
        return metadataPriceId;
    }

    public void setMetadataPriceId(Long metadataPriceId) {
        this.metadataPriceId = metadataPriceId;
    }

    public Long getMetatataDetailId() {
        return metatataDetailId;
    }

    public void setMetatataDetailId(Long metatataDetailId) {
        this.metatataDetailId = metatataDetailId;
    }
}
