package com.soldatia.manager.biz.service;

import com.alibaba.fastjson.JSONObject;
import com.soldatia.center.api.params.ExpressBlackListPageParams;

import java.util.Map;

/**
 * @Description 快速发货相关接口
 */
public interface ExpressBlackService {
    /**
     * 查询快速发货名单数量
     * @param queryParams
     * @return
     */
    int queryExpressBlackListNum(ExpressBlackListPageParams queryParams);

    /**
     * 提交导出快递代发快速发货名单任务
     * @param  queryParams
     * @return Map<String, Object>
     */
    Map<String, Object> submitExpressBlackPageExport(ExpressBlackListPageParams queryParams);

    /**
     * 查询快速发货名单导出任务状态
     * @param taskId
     * @return
     */
    JSONObject queryExpressBlackExportStatus(String taskId);
}
