package com.soldatia.center.api.remoteservice.item;

import java.util.List;

import com.soldatia.center.api.dto.item.ItemEvaluateDto;

/**
 * Stand-in for the RemoteItemEvaluateBackendService type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public interface RemoteItemEvaluateBackendService {

    Integer queryItemEvalCount(Long itemId);

    /**
     * The number of evaluations saved.
     */
    Integer batchSaveItemEval(List<ItemEvaluateDto> list);
}
