/*
 * Describes one row of the Excel export for an order confirmation task, reporting for each
 * processed line its order, tracking number, failing line number, failure reason and handling
 * time. easypoi reads the Excel annotations to name, size and order each column, and ExcelTarget
 * gives the bean its export key.
 */
package com.soldatia.manager.biz.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;
import cn.afterturn.easypoi.excel.annotation.ExcelTarget;

import java.util.Date;

/**
 * description: 订单确认导出Vo
 */
@ExcelTarget("orderConfirmTaskDetail")
public class OrderConfirmTaskDetailVo {


    @Excel(name = "订单ID",height = 10,width = 30)
    private String orderId;

    @Excel(name = "物流单号",height = 10,width = 30)
    private String postId;

    /**
     * Integer, so a row with no line number set is exported with an empty cell instead of 0.
     */
    @Excel(name = "失败的行号",height = 10,width = 30)
    private Integer lineNum;

    @Excel(name = "失败的原因",height = 10,width = 30)
    private String failMsg;

    /**
     * Stored as a Date and turned into text only at export time, using the pattern in the
     * annotation. This differs from the other VOs, which hold timestamps that are already strings.
     */
    @Excel(name = "处理时间",height = 10,width = 30,format = "yyyy-MM-dd HH:mm:ss")
    private Date gmtCreate;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public Integer getLineNum() {
        return lineNum;
    }

    public void setLineNum(Integer lineNum) {
        this.lineNum = lineNum;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
