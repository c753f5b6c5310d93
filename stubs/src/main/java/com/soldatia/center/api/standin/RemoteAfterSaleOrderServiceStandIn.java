package com.soldatia.center.api.standin;

import cn.com.duiba.wolf.utils.BeanUtils;

import com.soldatia.center.api.dto.AfterSaleOrderDto;
import com.soldatia.center.api.remoteservice.order.RemoteAfterSaleOrderService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the order center's after-sale order service, a remote server that is not
 * available here: after-sale orders are rows of the store's table "AfterSaleOrderDto"; an order's
 * are those with its order id, and one has been started for it when there is any.
 */
@Service
public class RemoteAfterSaleOrderServiceStandIn implements RemoteAfterSaleOrderService {

    @Autowired
    private CenterStore store;

    @Override
    public List<AfterSaleOrderDto> findAll(String orderId) {
        synchronized (store) {
            return BeanUtils.copyList(store.table("AfterSaleOrderDto", AfterSaleOrderDto.class).stream()
                    .filter(row -> orderId.equals(row.getOrderId())).collect(Collectors.toList()), AfterSaleOrderDto.class);
        }
    }

    @Override
    public Boolean sponsorAfterSale(String orderId) {
        synchronized (store) {
            return store.table("AfterSaleOrderDto", AfterSaleOrderDto.class).stream()
                    .anyMatch(row -> orderId.equals(row.getOrderId()));
        }
    }
}
