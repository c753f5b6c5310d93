package com.soldatia.center.api.remoteservice.order;

import cn.com.duiba.wolf.dubbo.DubboResult;

import com.soldatia.center.api.dto.OrderDto;
import com.soldatia.center.api.dto.OrderSnapshotDto;
import com.soldatia.center.api.dto.PagenationDto;
import com.soldatia.center.api.dto.es.OrderSnapshotESDto;
import com.soldatia.center.api.dto.order.BatchOrderDto;
import com.soldatia.center.api.dto.order.BatchOrderExtDto;
import com.soldatia.center.api.dto.order.BatchOrderProcessDto;
import com.soldatia.center.api.params.OrderConsumerParam;
import com.soldatia.center.api.params.OrderItemParam;
import com.soldatia.center.api.params.OrderPageParams;

import java.util.List;

/**
 * Stand-in for the RemoteOrderService type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public interface RemoteOrderService {

    DubboResult<OrderDto> findByOrderId(String orderId);

    DubboResult<Void> updateOrderItem(OrderItemParam param);

    DubboResult<Void> updateOrderConsumer(OrderConsumerParam param);

    /**
     * Starts a batch audit of the order ids in the file; answers their number.
     */
    DubboResult<Integer> batchAuditOrder(BatchOrderDto batchOrderDto);

    /**
     * Starts a batch process of the order ids in the file; answers their number.
     */
    DubboResult<Integer> batchProcessOrder(BatchOrderProcessDto batchOrderProcessDto);

    DubboResult<PagenationDto<OrderSnapshotDto>> findAllPage(OrderPageParams params);

    /**
     * The export status of the given orders.
     */
    List<BatchOrderExtDto> getOrderExt(List<BatchOrderExtDto> orderExtDtos);

    Integer exportOrderESCount(OrderPageParams params);

    OrderSnapshotESDto exportAllOrderPage(OrderPageParams params);
}
