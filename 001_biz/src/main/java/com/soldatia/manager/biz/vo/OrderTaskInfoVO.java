/*
 * Reports the progress of a batch order task. It gives a total and a handled count, a success
 * flag, the failed line numbers and a status documented as init, handling or over.
 */
package com.soldatia.manager.biz.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 任务处理状态
 */
@ApiModel("任务处理状态")
public class OrderTaskInfoVO {

    /**
     * int fields start at 0, so a new object reads as 0 of 0 handled. Progress is handleCount over
     * totalCount, for example 50 of 200, which is a quarter done.
     */
    @ApiModelProperty("总数")
    private int totalCount;

    @ApiModelProperty("已经处理的数量")
    private int handleCount;

    /**
     * A primitive boolean, so it is false until it is set.
     */
    @ApiModelProperty("是否成功")
    private boolean success;

    /**
     * All failed line numbers are held in one String, not a list.
     */
    @ApiModelProperty("失败的行号")
    private String failLines;

    /**
     * The setter accepts any text; init, handling and over are only the documented values.
     */
    @ApiModelProperty("处理的状态:init,handling,over")
    private String status;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getHandleCount() {
        return handleCount;
    }

    public void setHandleCount(int handleCount) {
        this.handleCount = handleCount;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getFailLines() {
        return failLines;
    }

    public void setFailLines(String failLines) {
        this.failLines = failLines;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
