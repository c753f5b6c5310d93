/*
 * Pairs a task id with a count, in the same shape as OrderDealWithVO but without Swagger
 * annotations.
 */
package com.soldatia.manager.biz.vo.item;

public class ItemEvaluateDealWithVO {

    private String taskId;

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
