package com.soldatia.manager.biz.vo.logistics;

import com.soldatia.center.api.enums.YTOErrorCodeReturnEnum;

/**
 * The answer to a YTO status push: the company code, the push's logistics order id, whether it
 * was taken and, when not, the reason.
 */
public class YTOLogisticsReturnVO {

    private String logisticProviderID;

    private String txLogisticID;

    private Boolean success;

    private String reason;

    public YTOLogisticsReturnVO(String logisticProviderID) {
        this.logisticProviderID = logisticProviderID;
    }

    /**
     * Success for SUCCESS with no reason; otherwise a failure with the code's description as the
     * reason.
     */
    public void setSuccessAndReason(YTOErrorCodeReturnEnum code) {
        this.success = code == YTOErrorCodeReturnEnum.SUCCESS;
        this.reason = this.success ? null : code.getDesc();
    }

    public String getLogisticProviderID() {
        return logisticProviderID;
    }

    public void setLogisticProviderID(String logisticProviderID) {
        this.logisticProviderID = logisticProviderID;
    }

    public String getTxLogisticID() {
        return txLogisticID;
    }

    public void setTxLogisticID(String txLogisticID) {
        this.txLogisticID = txLogisticID;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
