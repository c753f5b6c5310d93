/*
 * Carries one row of a logistics monitoring report to API callers. Each row pairs the plan,
 * strategy, carrier, monitor status and warehouse that identify it with order counts split into
 * normal, yellow, red and crash levels. It is a plain mutable bean: a caller creates it with the
 * no-argument constructor and fills each field through its setter, while the Swagger annotations
 * document the response. No method reads or computes from another field, so identifiers and their
 * display names are set separately.
 */
package com.soldatia.manager.biz.vo.monitor;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "监控报告返回对象")
public class LogisticsMonitorReportVO {

    @ApiModelProperty(value = "主键ID")
    private Long id;

    @ApiModelProperty(value = "监控计划ID")
    private Long planId;

    @ApiModelProperty(value = "策略ID")
    private Long strategyId;

    @ApiModelProperty(value = "物流公司编码")
    private String logisticsCode;

    @ApiModelProperty(value = "物流公司名称")
    private String logisticsName;

    /**
     * Raw status value, with its readable label held in monitorStatusName; nothing here keeps the
     * two in step, so whoever fills one must fill the other.
     */
    @ApiModelProperty(value = "监控点状态")
    private String monitorStatus;

    @ApiModelProperty(value = "监控点名称")
    private String monitorStatusName;

    @ApiModelProperty(value = "仓库ID")
    private Long warehouseId;

    @ApiModelProperty(value = "仓库名称")
    private String warehouseName;

    /**
     * The five counters are independent boxed Longs. The class does not check that normal, yellow,
     * red and crash add up to the total, and an unset counter reads as null rather than zero, so
     * code that sums them must handle null.
     */
    @ApiModelProperty(value = "订单总数")
    private Long orderCountTotal;

    @ApiModelProperty(value = "正常订单数")
    private Long orderCountNormal;

    @ApiModelProperty(value = "黄牌订单数")
    private Long orderCountYellow;

    @ApiModelProperty(value = "红牌订单数")
    private Long orderCountRed;

    @ApiModelProperty(value = "崩溃级别订单数")
    private Long orderCountCrash;

    /**
     * Every field starts null; tools that build beans through a no-argument constructor and
     * setters can use this one.
     */
    public LogisticsMonitorReportVO() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPlanId() {
        return planId;
    }

    public void setPlanId(Long planId) {
        this.planId = planId;
    }

    public Long getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(Long strategyId) {
        this.strategyId = strategyId;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public String getMonitorStatus() {
        return monitorStatus;
    }

    public void setMonitorStatus(String monitorStatus) {
        this.monitorStatus = monitorStatus;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getOrderCountTotal() {
        return orderCountTotal;
    }

    public void setOrderCountTotal(Long orderCountTotal) {
        this.orderCountTotal = orderCountTotal;
    }

    public Long getOrderCountNormal() {
        return orderCountNormal;
    }

    public void setOrderCountNormal(Long orderCountNormal) {
        this.orderCountNormal = orderCountNormal;
    }

    public Long getOrderCountYellow() {
        return orderCountYellow;
    }

    public void setOrderCountYellow(Long orderCountYellow) {
        this.orderCountYellow = orderCountYellow;
    }

    public Long getOrderCountRed() {
        return orderCountRed;
    }

    public void setOrderCountRed(Long orderCountRed) {
        this.orderCountRed = orderCountRed;
    }

    public Long getOrderCountCrash() {
        return orderCountCrash;
    }

    public void setOrderCountCrash(Long orderCountCrash) {
        this.orderCountCrash = orderCountCrash;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public String getMonitorStatusName() {
        return monitorStatusName;
    }

    public void setMonitorStatusName(String monitorStatusName) {
        this.monitorStatusName = monitorStatusName;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }
}
