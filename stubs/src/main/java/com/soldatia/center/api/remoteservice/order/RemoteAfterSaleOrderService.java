package com.soldatia.center.api.remoteservice.order;

import com.soldatia.center.api.dto.AfterSaleOrderDto;

import java.util.List;

/**
 * Stand-in for the RemoteAfterSaleOrderService type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public interface RemoteAfterSaleOrderService {

    List<AfterSaleOrderDto> findAll(String orderId);

    /**
     * Whether an after-sale order has been started for the order.
     */
    Boolean sponsorAfterSale(String orderId);
}
