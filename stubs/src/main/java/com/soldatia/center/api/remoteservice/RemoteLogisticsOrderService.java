package com.soldatia.center.api.remoteservice;

import cn.com.duiba.wolf.dubbo.DubboResult;

import com.soldatia.center.api.dto.PagenationDto;
import com.soldatia.center.api.dto.logistics.LogisticsOrderDto;
import com.soldatia.center.api.dto.logistics.LogisticsProcessDto;
import com.soldatia.center.api.dto.logistics.QueryLogisticsOrderDto;

import java.util.List;

/**
 * Stand-in for the RemoteLogisticsOrderService type of an outside library that is not available
 * here; written from its callers in this project.
 */
public interface RemoteLogisticsOrderService {

    DubboResult<List<LogisticsOrderDto>> findByOrderId(String orderId);

    DubboResult<PagenationDto<LogisticsOrderDto>> queryLogisticsOrderPage(QueryLogisticsOrderDto queryItem, Integer pageNum, Integer pageSize);

    PagenationDto<LogisticsOrderDto> queryServiceLogisticsOrder(QueryLogisticsOrderDto queryItem, Integer pageNum, Integer pageSize);

    DubboResult<Integer> updateBylogisticsId(String logisticsId, String orderStatus);

    /**
     * Updates the logistics orders of the dto's waybill (postId) and company (logisticsCode);
     * answers how many were updated.
     */
    DubboResult<Integer> updateLogisticsOrderStatus(LogisticsOrderDto logisticsOrderDto);

    /**
     * The trace of a waybill, the newest line first.
     */
    DubboResult<List<LogisticsProcessDto>> queryWaybillTrace(String logisticsCode, String postId);

    DubboResult<Boolean> manualErpLogisticsSyncQueryJob();

    void syncLogisticsStatus(String logisticsOrderStatus);

    Boolean updateLogisticsOrderRemark(LogisticsOrderDto logisticsOrderDto);

    int queryDistributeOverTimeNum();

    List<LogisticsOrderDto> queryDistributeOverTimeList(Integer offset, Integer max);

    /**
     * Signs each logistics order (by logisticsId) with the element's orderStatus; answers the ids
     * that were not signed.
     */
    DubboResult<List<String>> batchSignLogisticsOrder(List<LogisticsOrderDto> list);
}
