/*
 * Under the store's lock, a merchant id, compared as text, leads through the merchant's agent id
 * to a copy of the agent row, or null; each agent row maps to an id-and-name pair.
 */
package com.soldatia.center.api.standin;

import cn.com.duiba.wolf.utils.BeanUtils;

import com.soldatia.center.api.dto.SimpleIdAndNameDto;
import com.soldatia.center.api.dto.agent.BaiqiAgentDto;
import com.soldatia.center.api.dto.merchant.MerchantDto;
import com.soldatia.center.api.remoteservice.agent.RemoteBaiqiAgentBackendService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the order center's agent service, a remote server that is not available here:
 * agents are rows of the store's table "BaiqiAgentDto"; a merchant (table "MerchantDto") names
 * its agent by agent id. Answers are copies.
 */
@Service
public class RemoteBaiqiAgentBackendServiceStandIn implements RemoteBaiqiAgentBackendService {

    private static final String TABLE = "BaiqiAgentDto";

    @Autowired
    private CenterStore store;

    @Override
    public BaiqiAgentDto findAgentByMerchantId(String merchantId) {
        synchronized (store) {
            for (MerchantDto merchant : store.table("MerchantDto", MerchantDto.class)) {
                if (String.valueOf(merchant.getId()).equals(merchantId) && merchant.getAgentId() != null) {
                    for (BaiqiAgentDto agent : store.table(TABLE, BaiqiAgentDto.class)) {
                        if (merchant.getAgentId().equals(agent.getId())) {
                            return BeanUtils.copy(agent, BaiqiAgentDto.class);
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public List<SimpleIdAndNameDto> findAgentSimple() {
        List<SimpleIdAndNameDto> list = new ArrayList<>();
        synchronized (store) {
            for (BaiqiAgentDto agent : store.table(TABLE, BaiqiAgentDto.class)) {
                SimpleIdAndNameDto simple = new SimpleIdAndNameDto();
                simple.setId(agent.getId());
                simple.setName(agent.getAgentName());
                list.add(simple);
            }
        }
        return list;
    }
}
