package com.soldatia.center.api.remoteservice.order;

import cn.com.duiba.wolf.dubbo.DubboResult;

import com.soldatia.center.api.dto.AnticheateDto;

import java.util.List;

/**
 * Stand-in for the RemoteAnticheateService type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public interface RemoteAnticheateService {

    DubboResult<AnticheateDto> findByOrderId(String orderId);

    /**
     * One entry for each order id, in the same order.
     */
    DubboResult<List<AnticheateDto>> findByOrderIds(List<String> orderIds);
}
