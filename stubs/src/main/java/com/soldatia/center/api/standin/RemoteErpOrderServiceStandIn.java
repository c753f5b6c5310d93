package com.soldatia.center.api.standin;

import cn.com.duiba.wolf.dubbo.DubboResult;
import cn.com.duiba.wolf.utils.BeanUtils;

import com.soldatia.center.api.dto.ErpOrderDto;
import com.soldatia.center.api.dto.OrderSnapshotDto;
import com.soldatia.center.api.params.ErpOrderPageParams;
import com.soldatia.center.api.remoteservice.order.RemoteErpOrderService;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the order center's ERP order service, a remote server that is not available here:
 * ERP records are rows of the store's table "ErpOrderDto", found by order id. The orders to
 * export to an ERP are the rows of "OrderSnapshotDto" that carry an ERP id, counted and paged by
 * offset and max; the ERP type only chooses the file layout, on the caller's side.
 */
@Service
public class RemoteErpOrderServiceStandIn implements RemoteErpOrderService {

    @Autowired
    private CenterStore store;

    @Override
    public DubboResult<List<ErpOrderDto>> findByOrderId(String orderId) {
        synchronized (store) {
            return DubboResult.successResult(BeanUtils.copyList(store.table("ErpOrderDto", ErpOrderDto.class).stream()
                    .filter(row -> orderId.equals(row.getOrderId())).collect(Collectors.toList()), ErpOrderDto.class));
        }
    }

    @Override
    public DubboResult<Integer> findErpOrderPageCount(ErpOrderPageParams params) {
        synchronized (store) {
            return DubboResult.successResult(toExport().size());
        }
    }

    @Override
    public DubboResult<List<OrderSnapshotDto>> findWdtExportErpOrder(ErpOrderPageParams params) {
        synchronized (store) {
            List<OrderSnapshotDto> rows = CenterStore.slice(toExport(), params.getOffset(), params.getMax());
            return DubboResult.successResult(BeanUtils.copyList(rows, OrderSnapshotDto.class));
        }
    }

    private List<OrderSnapshotDto> toExport() {
        return store.table("OrderSnapshotDto", OrderSnapshotDto.class).stream()
                .filter(row -> StringUtils.isNotBlank(row.getErpId())).collect(Collectors.toList());
    }
}
