package com.soldatia.center.api.remoteservice.order;

import cn.com.duiba.wolf.dubbo.DubboResult;

import com.soldatia.center.api.dto.ErpOrderDto;
import com.soldatia.center.api.dto.OrderSnapshotDto;
import com.soldatia.center.api.params.ErpOrderPageParams;

import java.util.List;

/**
 * Stand-in for the RemoteErpOrderService type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public interface RemoteErpOrderService {

    DubboResult<List<ErpOrderDto>> findByOrderId(String orderId);

    /**
     * The number of orders to export to the ERP.
     */
    DubboResult<Integer> findErpOrderPageCount(ErpOrderPageParams params);

    /**
     * A page of the orders to export to the ERP.
     */
    DubboResult<List<OrderSnapshotDto>> findWdtExportErpOrder(ErpOrderPageParams params);
}
