/*
 * Declares logistics monitoring plan management: a paged plan list from query params, saving a
 * plan DTO, fetching one plan's detail by id, and deleting by id; save and delete return an int.
 */
package com.soldatia.manager.biz.service;

import com.soldatia.center.api.dto.monitor.LogisticsMonitorPlanDto;
import com.soldatia.center.api.params.MonitorPlanQueryParam;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.monitor.LogisticsMonitorPlanVO;

/**
 * @Description 物流监控管理接口
 */
public interface LogisticsMonitorPlanService {
    Pagenation<LogisticsMonitorPlanVO> queryPageList(MonitorPlanQueryParam queryParam);

    int saveLogisticsMonitorPlan(LogisticsMonitorPlanDto planDto);

    LogisticsMonitorPlanVO queryPlanDetailById(Long id);

    int deleteById(Long id);
}
