/*
 * Carries the full detail of one item for API responses. It adds to the fields inherited from
 * ItemVO the category path, price and countdown text, delivery mode, last-change audit data, SKU
 * properties and rows, purchase limit, merchant data and image info. Every member is a plain field
 * with a getter and setter; the class holds no logic and no shared state. The Swagger annotations
 * only feed the generated API documentation and neither check nor convert values. Lists are stored
 * and returned as the same references, so edits through a getter's list change this object.
 */
package com.soldatia.manager.biz.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 商品详情信息
 */
@ApiModel("商品详情")
public class ItemDetailVO extends ItemVO {

    /**
     * Holds one category ID per level in the order of the category hierarchy, so the position of
     * each ID carries meaning; it is a sequence, not a set.
     */
    @ApiModelProperty("类目层级列表,按照类目顺序存放类目ID")
    private List<Long> categoryIdList;
    @ApiModelProperty("价格文案")
    private String priceText;
    /**
     * The countdown cycle and its minimum remaining time are both kept as text; nothing here
     * parses them, so their format is whatever the producer writes.
     */
    @ApiModelProperty("倒计时周期")
    private String countDownCycle;
    @ApiModelProperty("倒计时至少剩余时间")
    private String countDownLimit;
    /**
     * Holds a delivery code, documented as ERP or MANUAL; the setter accepts any string unchanged,
     * including null.
     */
    @ApiModelProperty("发货方式，ERP-erp发货/MANUAL-手动发货")
    private String delivery;
    @ApiModelProperty("商品详情")
    private String detail;
    /**
     * Already-formatted text using HH, the 24-hour field, so afternoon times need no AM/PM marker;
     * it is not a Date and is not reformatted here.
     */
    @ApiModelProperty("最后修改时间，格式yyyy-MM-dd HH:mm:ss")
    private String gmtModified;
    @ApiModelProperty("最后修改人姓名")
    private String gmtModifyName;
    @ApiModelProperty("最后修改人邮箱")
    private String gmtModifyEmail;
    @ApiModelProperty("SKU属性信息")
    private List<SkuPropertyVO> skuProperties;
    @ApiModelProperty("SKU信息")
    private List<ItemSkuVO> skuList;
    /**
     * Integer rather than int, so null means no limit value was set, which is distinct from 0.
     */
    @ApiModelProperty("商品购买件数限制")
    private Integer limitNumber;
    /**
     * Boolean wrapper, so there are three states: true, false and null. Because of the wrapper
     * type the getter is named getSupportCOD rather than isSupportCOD.
     */
    @ApiModelProperty("是否支持货到付款")
    private Boolean supportCOD;
    /**
     * All recommended item IDs are packed into one String rather than a list; splitting them is
     * left to whoever reads the field.
     */
    @ApiModelProperty("主推商品ids")
    private String mainRecomIds;
    @ApiModelProperty("商家ID")
    private Long merchantId;
    @ApiModelProperty("商家名称")
    private String merchantName;
    @ApiModelProperty("商家发货方式")
    private String merchantDelivery;
    /**
     * Despite the name, the list holds ItemImgVO objects, not plain height numbers.
     */
    @ApiModelProperty("图片高度数组")
    private List<ItemImgVO> imgHeight;
    @ApiModelProperty("商品主图地址")
    private String mainImgUrl;
    @ApiModelProperty("商品介绍")
    private String itemIntroduce;
    @ApiModelProperty("营销标签")
    private String saleLableUrl;
    /**
     * Has no ApiModelProperty, so it shows up in the generated model without a description.
     */
    private String ssoDesc;

    public String getSsoDesc() {
        return ssoDesc;
    }

    public void setSsoDesc(String ssoDesc) {
        this.ssoDesc = ssoDesc;
    }

    public String getMainImgUrl() {
        return mainImgUrl;
    }

    public void setMainImgUrl(String mainImgUrl) {
        this.mainImgUrl = mainImgUrl;
    }

    public String getItemIntroduce() {
        return itemIntroduce;
    }

    public void setItemIntroduce(String itemIntroduce) {
        this.itemIntroduce = itemIntroduce;
    }

    public String getSaleLableUrl() {
        return saleLableUrl;
    }

    public void setSaleLableUrl(String saleLableUrl) {
        this.saleLableUrl = saleLableUrl;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this object's category
     * path.
     */
    public List<Long> getCategoryIdList() {
        return categoryIdList;
    }

    public void setCategoryIdList(List<Long> categoryIdList) {
        this.categoryIdList = categoryIdList;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public String getCountDownCycle() {
        return countDownCycle;
    }

    public void setCountDownCycle(String countDownCycle) {
        this.countDownCycle = countDownCycle;
    }

    public String getCountDownLimit() {
        return countDownLimit;
    }

    public void setCountDownLimit(String countDownLimit) {
        this.countDownLimit = countDownLimit;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getGmtModifyName() {
        return gmtModifyName;
    }

    public void setGmtModifyName(String gmtModifyName) {
        this.gmtModifyName = gmtModifyName;
    }

    public String getGmtModifyEmail() {
        return gmtModifyEmail;
    }

    public void setGmtModifyEmail(String gmtModifyEmail) {
        this.gmtModifyEmail = gmtModifyEmail;
    }

    public List<SkuPropertyVO> getSkuProperties() {
        return skuProperties;
    }

    public void setSkuProperties(List<SkuPropertyVO> skuProperties) {
        this.skuProperties = skuProperties;
    }

    public List<ItemSkuVO> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<ItemSkuVO> skuList) {
        this.skuList = skuList;
    }

    public Integer getLimitNumber() {
        return limitNumber;
    }

    public void setLimitNumber(Integer limitNumber) {
        this.limitNumber = limitNumber;
    }

    public Boolean getSupportCOD() {
        return supportCOD;
    }

    public void setSupportCOD(Boolean supportCOD) {
        this.supportCOD = supportCOD;
    }

    public String getMainRecomIds() {
        return mainRecomIds;
    }

    public void setMainRecomIds(String mainRecomIds) {
        this.mainRecomIds = mainRecomIds;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantDelivery() {
        return merchantDelivery;
    }

    public void setMerchantDelivery(String merchantDelivery) {
        this.merchantDelivery = merchantDelivery;
    }

    public List<ItemImgVO> getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(List<ItemImgVO> imgHeight) {
        this.imgHeight = imgHeight;
    }
}
