package com.soldatia.center.api.standin;

import cn.com.duiba.wolf.dubbo.DubboResult;
import cn.com.duiba.wolf.utils.BeanUtils;

import com.soldatia.center.api.dto.PagenationDto;
import com.soldatia.center.api.dto.logistics.LogisticsOrderDto;
import com.soldatia.center.api.dto.logistics.LogisticsProcessDto;
import com.soldatia.center.api.dto.logistics.QueryLogisticsOrderDto;
import com.soldatia.center.api.enums.LogisticsOrderStatusEnum;
import com.soldatia.center.api.remoteservice.RemoteLogisticsOrderService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the order center's logistics order service, a remote server that is not available
 * here: logistics orders are rows of the store's table "LogisticsOrderDto", answered as copies;
 * waybill traces are rows of "LogisticsProcessDto", kept newest line first per waybill. Orders
 * with no ERP id are the express service's (queryServiceLogisticsOrder). An order out for
 * delivery (SENT_SCAN) whose status has not changed for more than two days is a distribute
 * overtime order. A sync sets an order's logistics status to the newest line of its trace.
 */
@Service
public class RemoteLogisticsOrderServiceStandIn implements RemoteLogisticsOrderService {

    private static final long DISTRIBUTE_OVER_TIME = TimeUnit.DAYS.toMillis(2);

    @Resource
    private CenterStore store;

    private List<LogisticsOrderDto> rows() {
        return store.table("LogisticsOrderDto", LogisticsOrderDto.class);
    }

    private List<LogisticsOrderDto> find(Predicate<LogisticsOrderDto> filter) {
        List<LogisticsOrderDto> found = new ArrayList<>();
        synchronized (store) {
            for (LogisticsOrderDto row : rows()) {
                if (filter.test(row)) {
                    found.add(BeanUtils.copy(row, LogisticsOrderDto.class));
                }
            }
        }
        return found;
    }

    private static boolean matches(String wanted, String value) {
        return StringUtils.isBlank(wanted) || wanted.equals(value);
    }

    private static boolean matches(QueryLogisticsOrderDto query, LogisticsOrderDto row) {
        return query == null || matches(query.getOrderId(), row.getOrderId()) && matches(query.getPostId(), row.getPostId())
                && matches(query.getLogisticsCode(), row.getLogisticsCode())
                && matches(query.getOrderStatus(), row.getOrderStatus());
    }

    /**
     * Page pageNum (from 1) of pageSize rows; all rows when pageSize is unset.
     */
    private static PagenationDto<LogisticsOrderDto> page(List<LogisticsOrderDto> found, Integer pageNum, Integer pageSize) {
        PagenationDto<LogisticsOrderDto> page = new PagenationDto<>();
        page.setTotal(found.size());
        if (pageSize == null) {
            page.setList(found);
            return page;
        }
        page.setList(CenterStore.slice(found, (Math.max(pageNum == null ? 1 : pageNum, 1) - 1) * pageSize, pageSize));
        return page;
    }

    private static boolean isDistributeOverTime(LogisticsOrderDto row) {
        return LogisticsOrderStatusEnum.SENT_SCAN.getCode().equals(row.getOrderStatus()) && row.getOrderStatusModified() != null
                && System.currentTimeMillis() - row.getOrderStatusModified().getTime() > DISTRIBUTE_OVER_TIME;
    }

    @Override
    public DubboResult<List<LogisticsOrderDto>> findByOrderId(String orderId) {
        return DubboResult.successResult(find(row -> Objects.equals(orderId, row.getOrderId())));
    }

    @Override
    public DubboResult<PagenationDto<LogisticsOrderDto>> queryLogisticsOrderPage(QueryLogisticsOrderDto queryItem, Integer pageNum, Integer pageSize) {
        return DubboResult.successResult(page(find(row -> matches(queryItem, row)), pageNum, pageSize));
    }

    @Override
    public PagenationDto<LogisticsOrderDto> queryServiceLogisticsOrder(QueryLogisticsOrderDto queryItem, Integer pageNum, Integer pageSize) {
        return page(find(row -> StringUtils.isBlank(row.getErpId()) && matches(queryItem, row)), pageNum, pageSize);
    }

    @Override
    public DubboResult<Integer> updateBylogisticsId(String logisticsId, String orderStatus) {
        int count = 0;
        synchronized (store) {
            for (LogisticsOrderDto row : rows()) {
                if (Objects.equals(logisticsId, row.getLogisticsId())) {
                    setOrderStatus(row, orderStatus);
                    count++;
                }
            }
        }
        return DubboResult.successResult(count);
    }

    private static void setOrderStatus(LogisticsOrderDto row, String orderStatus) {
        Date now = new Date();
        row.setOrderStatus(orderStatus);
        row.setOrderStatusModified(now);
        row.setGmtModified(now);
    }

    @Override
    public DubboResult<Integer> updateLogisticsOrderStatus(LogisticsOrderDto dto) {
        int count = 0;
        synchronized (store) {
            for (LogisticsOrderDto row : rows()) {
                if (!Objects.equals(dto.getPostId(), row.getPostId()) || !Objects.equals(dto.getLogisticsCode(), row.getLogisticsCode())) {
                    continue;
                }
                row.setLogisticsStatus(dto.getLogisticsStatus());
                if (dto.getDeliveryMsg() != null) {
                    row.setDeliveryMsg(dto.getDeliveryMsg());
                }
                setOrderStatus(row, dto.getOrderStatus());
                count++;
            }
        }
        return DubboResult.successResult(count);
    }

    @Override
    public DubboResult<List<LogisticsProcessDto>> queryWaybillTrace(String logisticsCode, String postId) {
        List<LogisticsProcessDto> trace = new ArrayList<>();
        synchronized (store) {
            for (LogisticsProcessDto line : store.table("LogisticsProcessDto", LogisticsProcessDto.class)) {
                if (Objects.equals(logisticsCode, line.getLogisticsCode()) && Objects.equals(postId, line.getPostId())) {
                    trace.add(BeanUtils.copy(line, LogisticsProcessDto.class));
                }
            }
        }
        return DubboResult.successResult(trace);
    }

    /**
     * Syncs every order that has an ERP id.
     */
    @Override
    public DubboResult<Boolean> manualErpLogisticsSyncQueryJob() {
        sync(row -> StringUtils.isNotBlank(row.getErpId()));
        return DubboResult.successResult(true);
    }

    /**
     * Syncs the orders of the given status.
     */
    @Override
    public void syncLogisticsStatus(String logisticsOrderStatus) {
        sync(row -> Objects.equals(logisticsOrderStatus, row.getOrderStatus()));
    }

    private void sync(Predicate<LogisticsOrderDto> filter) {
        synchronized (store) {
            for (LogisticsOrderDto row : rows()) {
                if (!filter.test(row)) {
                    continue;
                }
                List<LogisticsProcessDto> trace = queryWaybillTrace(row.getLogisticsCode(), row.getPostId()).getResult();
                if (!trace.isEmpty()) {
                    row.setLogisticsStatus(trace.get(0).getProcessInfo());
                    row.setGmtModified(new Date());
                }
            }
        }
    }

    @Override
    public Boolean updateLogisticsOrderRemark(LogisticsOrderDto dto) {
        boolean updated = false;
        synchronized (store) {
            for (LogisticsOrderDto row : rows()) {
                if (Objects.equals(dto.getLogisticsId(), row.getLogisticsId())) {
                    row.setRemark(dto.getRemark());
                    row.setGmtModified(new Date());
                    updated = true;
                }
            }
        }
        return updated;
    }

    @Override
    public int queryDistributeOverTimeNum() {
        return find(RemoteLogisticsOrderServiceStandIn::isDistributeOverTime).size();
    }

    /**
     * The distribute overtime orders from offset, at most max.
     */
    @Override
    public List<LogisticsOrderDto> queryDistributeOverTimeList(Integer offset, Integer max) {
        return CenterStore.slice(find(RemoteLogisticsOrderServiceStandIn::isDistributeOverTime), offset, max);
    }

    /**
     * An element whose logisticsId names no order is not signed.
     */
    @Override
    public DubboResult<List<String>> batchSignLogisticsOrder(List<LogisticsOrderDto> list) {
        List<String> failIds = new ArrayList<>();
        synchronized (store) {
            for (LogisticsOrderDto dto : list) {
                if (updateBylogisticsId(dto.getLogisticsId(), dto.getOrderStatus()).getResult() == 0) {
                    failIds.add(dto.getLogisticsId());
                }
            }
        }
        return DubboResult.successResult(failIds);
    }
}
