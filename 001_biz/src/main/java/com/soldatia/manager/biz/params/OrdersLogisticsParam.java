/*
 * Row type for exporting logistics records to a spreadsheet with easypoi. Each @Excel field
 * becomes a column headed by its annotation name and 30 wide, and the exporter reads the values
 * through the getters.
 */
package com.soldatia.manager.biz.params;

import cn.afterturn.easypoi.excel.annotation.Excel;

import java.util.Date;

public class OrdersLogisticsParam {
    /**
     * Only this field sets a height (10); the other columns leave it unset.
     */
    @Excel(name = "物流公司", height = 10,width = 30)
    private String  logisticsName;
    @Excel(name = "物流单号", width = 30)
    private String  postId;
    @Excel(name = "物流子订单状态",width = 30)
    private String  logisticsStatus;
    /**
     * The pattern writes this Date as year-month-day with 24-hour time to the second, and
     * logisticsStatus above is exported exactly as stored.
     */
    @Excel(name = "物流子订单状态更新时间",width = 30,format = "yyyy-MM-dd HH:mm:ss")
    private Date orderStatusModified;

    public String getLogisticsName() {
        return logisticsName;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getLogisticsStatus() {
        return logisticsStatus;
    }

    public void setLogisticsStatus(String logisticsStatus) {
        this.logisticsStatus = logisticsStatus;
    }

    public Date getOrderStatusModified() {
        return orderStatusModified;
    }

    public void setOrderStatusModified(Date orderStatusModified) {
        this.orderStatusModified = orderStatusModified;
    }
}
