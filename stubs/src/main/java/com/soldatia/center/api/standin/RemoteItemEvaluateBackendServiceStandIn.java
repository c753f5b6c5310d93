package com.soldatia.center.api.standin;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

import com.soldatia.center.api.dto.item.ItemEvaluateDto;
import com.soldatia.center.api.remoteservice.item.RemoteItemEvaluateBackendService;

/**
 * Stand-in for the order center's item evaluation service, a remote server that is not available
 * here: evaluations are rows of the store's {@code ItemEvaluateDto} table, counted by item.
 */
@Service
public class RemoteItemEvaluateBackendServiceStandIn implements RemoteItemEvaluateBackendService {

    @Resource
    private CenterStore store;

    private List<ItemEvaluateDto> rows() {
        return store.table("ItemEvaluateDto", ItemEvaluateDto.class);
    }

    @Override
    public Integer queryItemEvalCount(Long itemId) {
        synchronized (store) {
            return (int) rows().stream().filter(row -> itemId.equals(row.getItemId())).count();
        }
    }

    @Override
    public Integer batchSaveItemEval(List<ItemEvaluateDto> list) {
        synchronized (store) {
            rows().addAll(list);
        }
        return list.size();
    }
}
