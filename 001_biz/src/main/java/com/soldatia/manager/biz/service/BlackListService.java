package com.soldatia.manager.biz.service;

import com.alibaba.fastjson.JSONObject;
import com.soldatia.center.api.params.blacklist.BaiqiBlackListQueryParam;
import com.soldatia.manager.biz.params.BatchAuditOrderParam;
import com.soldatia.manager.biz.vo.OrderDealWithVO;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.blackList.BlackListVO;

import java.util.Map;

/**
 * Blacklist operations. The batch methods take a BatchAuditOrderParam and return an
 * OrderDealWithVO, the same result type OrderDealWithService produces for file-driven tasks.
 * Export only submits a task and returns a map.
 */
public interface BlackListService {
    /**
     * 黑名单分页列表
     * @param param
     * @return
     */
    Pagenation<BlackListVO> queryBlackListPage(BaiqiBlackListQueryParam param);

    /**
     * 批量添加黑名单
     * @param param
     * @param extraParams
     * @return
     */
    OrderDealWithVO batchAddBlackList(BatchAuditOrderParam param, JSONObject extraParams);

    /**
     * 提交导出黑名单任务
     * @param param
     * @return
     */
    Map<String, Object> submitBlackListExport(BaiqiBlackListQueryParam param);

    /**
     * 删除黑名单记录
     * @param id
     * @return
     */
    Boolean deleteBlackList(Long id);

    /**
     * 物管批量加入快速发货名单
     * @param param
     * @return
     */
    OrderDealWithVO batchExpressBlackList(BatchAuditOrderParam param);
}
