package com.soldatia.center.api.standin;

import cn.com.duiba.wolf.dubbo.DubboResult;

import com.soldatia.center.api.dto.AnticheateDto;
import com.soldatia.center.api.remoteservice.order.RemoteAnticheateService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the order center's anticheat service, a remote server that is not available here:
 * the rules an order hit are rows of the store's table "AnticheateDto", found by order id. An
 * order without a row hit no rule: its answer has an empty rule list. A list query answers one
 * entry for each id, in the order given.
 */
@Service
public class RemoteAnticheateServiceStandIn implements RemoteAnticheateService {

    @Autowired
    private CenterStore store;

    @Override
    public DubboResult<AnticheateDto> findByOrderId(String orderId) {
        synchronized (store) {
            return DubboResult.successResult(find(orderId));
        }
    }

    @Override
    public DubboResult<List<AnticheateDto>> findByOrderIds(List<String> orderIds) {
        List<AnticheateDto> list = new ArrayList<>();
        synchronized (store) {
            for (String orderId : orderIds) {
                list.add(find(orderId));
            }
        }
        return DubboResult.successResult(list);
    }

    private AnticheateDto find(String orderId) {
        AnticheateDto dto = new AnticheateDto();
        dto.setOrderId(orderId);
        dto.setRules(new ArrayList<>());
        for (AnticheateDto row : store.table("AnticheateDto", AnticheateDto.class)) {
            if (orderId.equals(row.getOrderId())) {
                dto.setRules(new ArrayList<>(row.getRules() == null ? Collections.<String>emptyList() : row.getRules()));
            }
        }
        return dto;
    }
}
