/*
 * Describes one monitoring strategy under a plan for display: the monitor status and warehouse it
 * watches, the areas it covers, its two time limits and its run interval. Values are held as they
 * are given, with no validation or conversion, so each getter returns exactly what its setter last
 * stored, or null.
 */
package com.soldatia.manager.biz.vo.monitor;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "策略详情展示对象")
public class MonitorStrategyVO {

    @ApiModelProperty(value = "id")
    private Long id;

    @ApiModelProperty(value = "计划ID")
    private Long planId;

    @ApiModelProperty(value = "监控点状态值")
    private String monitorStatus;

    @ApiModelProperty(value = "监控点状态名称")
    private String monitorStatusName;

    @ApiModelProperty(value = "仓库ID")
    private Long warehouseId;

    @ApiModelProperty(value = "仓库名称")
    private String warehouseName;

    /**
     * Area codes packed into one comma-separated string that this class neither splits nor checks;
     * codes A and B would be stored as "A,B".
     */
    @ApiModelProperty(value = "区域code,多个用逗号分隔")
    private String areaInfo;

    /**
     * Comma-separated display names for the areas; no code here checks that it has as many entries
     * as areaInfo.
     */
    @ApiModelProperty(value = "区域名称,多个用逗号分隔")
    private String areaInfoName;

    /**
     * Both limits are whole hours held as Integer, so null means unset and fractions of an hour
     * cannot be expressed.
     */
    @ApiModelProperty(value = "经验时效(小时)")
    private Integer generalLimit;

    @ApiModelProperty(value = "deadline时效(小时)")
    private Integer deadlineLimit;

    /**
     * Gap between runs; unlike the two limits above, its annotation gives no unit, so check where
     * it is read before assuming one.
     */
    @ApiModelProperty(value = "执行间隔时间")
    private Integer intervalNum;

    public MonitorStrategyVO() {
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

    public String getMonitorStatus() {
        return monitorStatus;
    }

    public void setMonitorStatus(String monitorStatus) {
        this.monitorStatus = monitorStatus;
    }

    public String getMonitorStatusName() {
        return monitorStatusName;
    }

    public void setMonitorStatusName(String monitorStatusName) {
        this.monitorStatusName = monitorStatusName;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
    }

    public String getAreaInfoName() {
        return areaInfoName;
    }

    public void setAreaInfoName(String areaInfoName) {
        this.areaInfoName = areaInfoName;
    }

    public Integer getGeneralLimit() {
        return generalLimit;
    }

    public void setGeneralLimit(Integer generalLimit) {
        this.generalLimit = generalLimit;
    }

    public Integer getDeadlineLimit() {
        return deadlineLimit;
    }

    public void setDeadlineLimit(Integer deadlineLimit) {
        this.deadlineLimit = deadlineLimit;
    }

    public Integer getIntervalNum() {
        return intervalNum;
    }

    public void setIntervalNum(Integer intervalNum) {
        this.intervalNum = intervalNum;
    }
}
