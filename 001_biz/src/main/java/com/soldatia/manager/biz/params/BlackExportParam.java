/*
 * Row type for a spreadsheet export through easypoi. Each @Excel field becomes one column headed
 * by its annotation name, and all five columns are 30 wide. The exporter fills and reads the
 * values through the plain getters and setters.
 */
package com.soldatia.manager.biz.params;

import cn.afterturn.easypoi.excel.annotation.Excel;

import java.util.Date;

public class BlackExportParam {
    /**
     * Only this field sets a height (10); the other four columns leave height at the library
     * default.
     */
    @Excel(name = "手机号" ,height = 10,width = 30)
    private String  bkValue;
    @Excel(name = "商家", width = 30)
    private String  merchantName;
    @Excel(name = "添加方式",width = 30)
    private String  dealType;
    /**
     * The pattern writes this Date as year-month-day followed by 24-hour time to the second.
     */
    @Excel(name = "添加时间",width = 30,format = "yyyy-MM-dd HH:mm:ss")
    private Date    gmtCreate;
    @Excel(name = "备注",width = 30)
    private String  remark;
    public String getBkValue() {
        return bkValue;
    }
    public void setBkValue(String bkValue) {
        this.bkValue = bkValue;
    }
    public String getMerchantName() {
        return merchantName;
    }
    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
    public String getDealType() {
        return dealType;
    }
    public void setDealType(String dealType) {
        this.dealType = dealType;
    }
    public Date getGmtCreate() {
        return gmtCreate;
    }
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
    public String getRemark() {
        return remark;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }


}
