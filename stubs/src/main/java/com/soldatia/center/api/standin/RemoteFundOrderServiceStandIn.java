package com.soldatia.center.api.standin;

import cn.com.duiba.wolf.dubbo.DubboResult;
import cn.com.duiba.wolf.utils.BeanUtils;

import com.soldatia.center.api.dto.FundOrderDto;
import com.soldatia.center.api.remoteservice.order.RemoteFundOrderService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the order center's fund order service, a remote server that is not available
 * here: fund flows are rows of the store's table "FundOrderDto"; an order's are those with its
 * order id.
 */
@Service
public class RemoteFundOrderServiceStandIn implements RemoteFundOrderService {

    @Autowired
    private CenterStore store;

    @Override
    public DubboResult<List<FundOrderDto>> findByOrderId(String orderId) {
        synchronized (store) {
            return DubboResult.successResult(BeanUtils.copyList(store.table("FundOrderDto", FundOrderDto.class).stream()
                    .filter(row -> orderId.equals(row.getOrderId())).collect(Collectors.toList()), FundOrderDto.class));
        }
    }
}
