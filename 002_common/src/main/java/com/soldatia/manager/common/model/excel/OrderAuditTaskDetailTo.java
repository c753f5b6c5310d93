/*
 * Maps one row of an Excel sheet through easypoi annotations. Each @Excel field becomes a column
 * headed by its name attribute, with the height and width shown. A row holds an order ID, the
 * failing line number, the failure reason and a processing time, and the plain getters and setters
 * let the library read and fill the fields.
 */
package com.soldatia.manager.common.model.excel;

import cn.afterturn.easypoi.excel.annotation.Excel;
import cn.afterturn.easypoi.excel.annotation.ExcelTarget;

import java.util.Date;

@ExcelTarget("orderAuditTaskDetail")
public class OrderAuditTaskDetailTo {

    @Excel(name = "订单ID", height = 10, width = 30)
    private String orderId;

    /**
     * A boxed Integer, so a row can leave the line number empty as null rather than 0.
     */
    @Excel(name = "失败的行号", height = 10, width = 30)
    private Integer lineNum;

    @Excel(name = "失败的原因", height = 10, width = 30)
    private String failMsg;

    /**
     * The format pattern writes the Date to second precision in 24-hour time.
     */
    @Excel(name = "处理时间", height = 10, width = 30,format = "yyyy-MM-dd HH:mm:ss")
    private Date gmtCreate;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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
