package com.soldatia.center.api.standin;

import cn.com.duiba.wolf.dubbo.DubboResult;
import cn.com.duiba.wolf.utils.BeanUtils;

import com.soldatia.center.api.dto.ChannelInfoDto;
import com.soldatia.center.api.remoteservice.order.RemoteChannelInfoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the order center's channel info service, a remote server that is not available
 * here: channel details are rows of the store's table "ChannelInfoDto", found by order id; a
 * failed result when the order has none.
 */
@Service
public class RemoteChannelInfoServiceStandIn implements RemoteChannelInfoService {

    @Autowired
    private CenterStore store;

    @Override
    public DubboResult<ChannelInfoDto> findByOrderId(String orderId) {
        synchronized (store) {
            for (ChannelInfoDto row : store.table("ChannelInfoDto", ChannelInfoDto.class)) {
                if (orderId.equals(row.getOrderId())) {
                    return DubboResult.successResult(BeanUtils.copy(row, ChannelInfoDto.class));
                }
            }
        }
        return DubboResult.failResult("渠道信息不存在");
    }
}
