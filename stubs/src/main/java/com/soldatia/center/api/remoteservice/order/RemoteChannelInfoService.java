package com.soldatia.center.api.remoteservice.order;

import cn.com.duiba.wolf.dubbo.DubboResult;

import com.soldatia.center.api.dto.ChannelInfoDto;

/**
 * Stand-in for the RemoteChannelInfoService type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public interface RemoteChannelInfoService {

    DubboResult<ChannelInfoDto> findByOrderId(String orderId);
}
