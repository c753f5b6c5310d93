package com.soldatia.center.api.remoteservice.order;

import cn.com.duiba.wolf.dubbo.DubboResult;

import com.soldatia.center.api.dto.FundOrderDto;

import java.util.List;

/**
 * Stand-in for the RemoteFundOrderService type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public interface RemoteFundOrderService {

    DubboResult<List<FundOrderDto>> findByOrderId(String orderId);
}
