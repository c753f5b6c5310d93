package com.soldatia.center.api.remoteservice.agent;

import com.soldatia.center.api.dto.SimpleIdAndNameDto;
import com.soldatia.center.api.dto.agent.BaiqiAgentDto;

import java.util.List;

/**
 * Stand-in for the RemoteBaiqiAgentBackendService type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public interface RemoteBaiqiAgentBackendService {

    /**
     * The agent of the merchant with this id, or null when it has none.
     */
    BaiqiAgentDto findAgentByMerchantId(String merchantId);

    /**
     * Every agent's id and name.
     */
    List<SimpleIdAndNameDto> findAgentSimple();
}
