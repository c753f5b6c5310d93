/*
 * Holds one undelivery record: its id, the merchant by id and name, a region code and the creation
 * time. The class has no annotations and no logic.
 */
package com.soldatia.manager.biz.vo.merchant;

import java.util.Date;

public class MerchantUndeliveryVO {

    private Long id;

    private Long merchantId;

    private String merchantName;

    /**
     * The region as a code, not as a name.
     */
    private String regionCode;

    /**
     * Kept as java.util.Date rather than as text like the other views, so its JSON form depends on
     * the serializer's settings.
     */
    private Date gmtCreate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
