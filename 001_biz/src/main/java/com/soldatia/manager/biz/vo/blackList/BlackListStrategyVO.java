/*
 * Carries a black-list strategy to the API layer as a mutable bean: each field is read and written
 * only through its plain getter and setter, and Swagger reads the @ApiModelProperty labels to
 * document the model. No setter checks or converts its argument, so the coded values listed in the
 * labels (useType 1 or 2, dealType 101) are kept exactly as given and are not enforced here.
 */
package com.soldatia.manager.biz.vo.blackList;

import com.soldatia.manager.biz.vo.merchant.SimpleMerchantVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("黑名单策略展示对象")
public class BlackListStrategyVO {

    @ApiModelProperty("id")
    private Long id;

    @ApiModelProperty("下单数")
    private Integer orderCount;

    /**
     * Stored as a whole Integer with no scale defined in this class, so a rate such as 95 is held
     * unchanged and its meaning is left to the code that sets and reads it.
     */
    @ApiModelProperty("签收率")
    private Integer successRate;

    @ApiModelProperty("开始日期")
    private Integer startDay;

    @ApiModelProperty("结束日期")
    private Integer endDay;

    @ApiModelProperty("适用商家，1-所有商家，2-部分商家")
    private Integer useType;

    /**
     * Held by reference: setMerchantList stores the caller's list and getMerchantList returns that
     * same list, so changes made to it through either side show in this object.
     */
    @ApiModelProperty("适用商家")
    private List<SimpleMerchantVO> merchantList;

    @ApiModelProperty("处理方式：101-提交订单失败")
    private Integer dealType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }

    public Integer getSuccessRate() {
        return successRate;
    }

    public void setSuccessRate(Integer successRate) {
        this.successRate = successRate;
    }

    public Integer getStartDay() {
        return startDay;
    }

    public void setStartDay(Integer startDay) {
        this.startDay = startDay;
    }

    public Integer getEndDay() {
        return endDay;
    }

    public void setEndDay(Integer endDay) {
        this.endDay = endDay;
    }

    public Integer getUseType() {
        return useType;
    }

    public void setUseType(Integer useType) {
        this.useType = useType;
    }

    public List<SimpleMerchantVO> getMerchantList() {
        return merchantList;
    }

    public void setMerchantList(List<SimpleMerchantVO> merchantList) {
        this.merchantList = merchantList;
    }

    public Integer getDealType() {
        return dealType;
    }

    public void setDealType(Integer dealType) {
        this.dealType = dealType;
    }
}
