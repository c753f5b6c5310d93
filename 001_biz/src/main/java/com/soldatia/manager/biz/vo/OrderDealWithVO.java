package com.soldatia.manager.biz.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 批量订单任务的提交结果
 */
@ApiModel("批量任务")
public class OrderDealWithVO {

    /**
     * The full cache key of the task hash; null when the task could not be started.
     */
    @ApiModelProperty("任务ID")
    private String taskId;

    @ApiModelProperty("订单数量")
    private Integer count;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
