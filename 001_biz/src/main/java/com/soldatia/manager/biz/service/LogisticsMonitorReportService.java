/*
 * Declares the logistics monitoring report operations: listing report rows for query params,
 * submitting an export task that returns a result map, and reading an export task's status as JSON
 * by task id.
 */
package com.soldatia.manager.biz.service;

import com.alibaba.fastjson.JSONObject;
import com.soldatia.center.api.params.MonitorReportQueryParam;
import com.soldatia.manager.biz.vo.monitor.LogisticsMonitorReportVO;

import java.util.List;
import java.util.Map;

/**
 * @Description 物流监控报表接口
 */
public interface LogisticsMonitorReportService {
    List<LogisticsMonitorReportVO> queryList(MonitorReportQueryParam params);

    /**
     * 提交导出物流监控报表任务
     * @param queryParam
     * @return
     */
    Map<String, Object> exportList(MonitorReportQueryParam queryParam);

    JSONObject queryExpressBlackExportStatus(String taskId);
}
