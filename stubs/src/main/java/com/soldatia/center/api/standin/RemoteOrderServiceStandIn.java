package com.soldatia.center.api.standin;

import cn.com.duiba.wolf.dubbo.DubboResult;
import cn.com.duiba.wolf.utils.BeanUtils;

import com.soldatia.center.api.dto.OrderDto;
import com.soldatia.center.api.dto.OrderItemDto;
import com.soldatia.center.api.dto.OrderSnapshotDto;
import com.soldatia.center.api.dto.PagenationDto;
import com.soldatia.center.api.dto.es.OrderSnapshotESDto;
import com.soldatia.center.api.dto.order.BatchOrderDto;
import com.soldatia.center.api.dto.order.BatchOrderExtDto;
import com.soldatia.center.api.dto.order.BatchOrderProcessDto;
import com.soldatia.center.api.enums.OrderStatusEnum;
import com.soldatia.center.api.params.OrderConsumerParam;
import com.soldatia.center.api.params.OrderItemParam;
import com.soldatia.center.api.params.OrderPageParams;
import com.soldatia.center.api.remoteservice.order.RemoteOrderService;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.BoundHashOperations;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the order center's order service, a remote server that is not available here:
 * orders are rows of the store's table "OrderDto", their flat views rows of "OrderSnapshotDto"
 * and export states rows of "BatchOrderExtDto". An edit sets the fields the param holds (not
 * null) on the stored order. A batch is added to "BatchOrderDto" or "BatchOrderProcessDto" and
 * answers the number of non-blank lines (one order id a line, GBK) of the file at its URL
 * ({@code //host/...} read over http). A batch audit also audits those orders: one in TO_APPROVE
 * becomes TO_SEND, any other line is failed; it writes totalCount, handleCount, status (handling,
 * then over) and failLines (the failed line numbers, comma-separated) into the Redis hash of its
 * task id. Pages and export scrolls run over all snapshots by offset and max; the scroll id is the
 * offset of the next page.
 */
@Service
public class RemoteOrderServiceStandIn implements RemoteOrderService {

    @Autowired
    private CenterStore store;

    @Resource(name = "stringRedisTemplate")
    private StringRedisTemplate redisTemplate;

    @Override
    public DubboResult<OrderDto> findByOrderId(String orderId) {
        synchronized (store) {
            OrderDto order = find(orderId);
            if (order == null) {
                return DubboResult.failResult("订单不存在");
            }
            OrderDto copy = BeanUtils.copy(order, OrderDto.class);
            copy.setOrderItem(BeanUtils.copy(order.getOrderItem(), OrderItemDto.class));
            return DubboResult.successResult(copy);
        }
    }

    @Override
    public DubboResult<Void> updateOrderItem(OrderItemParam param) {
        synchronized (store) {
            OrderDto order = find(param.getOrderId());
            if (order == null) {
                return DubboResult.failResult("订单不存在");
            }
            if (order.getOrderItem() == null) {
                order.setOrderItem(new OrderItemDto());
            }
            if (param.getItemName() != null) {
                order.getOrderItem().setItemName(param.getItemName());
            }
            if (param.getQuantity() != null) {
                order.getOrderItem().setQuantity(param.getQuantity());
            }
            return DubboResult.successResult(null);
        }
    }

    @Override
    public DubboResult<Void> updateOrderConsumer(OrderConsumerParam param) {
        synchronized (store) {
            OrderDto order = find(param.getOrderId());
            if (order == null) {
                return DubboResult.failResult("订单不存在");
            }
            if (param.getConsumerName() != null) {
                order.setConsumerName(param.getConsumerName());
            }
            if (param.getMobile() != null) {
                order.setMobile(param.getMobile());
            }
            return DubboResult.successResult(null);
        }
    }

    @Override
    public DubboResult<Integer> batchAuditOrder(BatchOrderDto batchOrderDto) {
        List<String> lines = readLines(batchOrderDto.getFileUrl());
        if (lines == null) {
            return DubboResult.failResult("文件不存在");
        }
        int count = countOrderIds(lines);
        BoundHashOperations<String, String, String> task = redisTemplate.boundHashOps(batchOrderDto.getTaskId());
        task.put("totalCount", String.valueOf(count));
        task.put("handleCount", "0");
        task.put("status", "handling");
        int handled = 0;
        List<String> failLines = new ArrayList<>();
        synchronized (store) {
            store.table("BatchOrderDto", BatchOrderDto.class).add(BeanUtils.copy(batchOrderDto, BatchOrderDto.class));
            for (int i = 0; i < lines.size(); i++) {
                if (StringUtils.isBlank(lines.get(i))) {
                    continue;
                }
                OrderDto order = find(lines.get(i).trim());
                if (order != null && OrderStatusEnum.TO_APPROVE.name().equals(order.getOrderStatus())) {
                    order.setOrderStatus(OrderStatusEnum.TO_SEND.name());
                } else {
                    failLines.add(String.valueOf(i + 1));
                }
                task.put("handleCount", String.valueOf(++handled));
            }
        }
        task.put("failLines", StringUtils.join(failLines, ","));
        task.put("status", "over");
        return DubboResult.successResult(count);
    }

    @Override
    public DubboResult<Integer> batchProcessOrder(BatchOrderProcessDto batchOrderProcessDto) {
        List<String> lines = readLines(batchOrderProcessDto.getFileUrl());
        if (lines == null) {
            return DubboResult.failResult("文件不存在");
        }
        int count = countOrderIds(lines);
        synchronized (store) {
            store.table("BatchOrderProcessDto", BatchOrderProcessDto.class)
                    .add(BeanUtils.copy(batchOrderProcessDto, BatchOrderProcessDto.class));
        }
        return DubboResult.successResult(count);
    }

    @Override
    public DubboResult<PagenationDto<OrderSnapshotDto>> findAllPage(OrderPageParams params) {
        PagenationDto<OrderSnapshotDto> page = new PagenationDto<>();
        synchronized (store) {
            List<OrderSnapshotDto> rows = store.table("OrderSnapshotDto", OrderSnapshotDto.class);
            page.setList(BeanUtils.copyList(CenterStore.slice(rows, params.getOffset(), params.getMax()), OrderSnapshotDto.class));
            page.setTotal(rows.size());
        }
        return DubboResult.successResult(page);
    }

    @Override
    public List<BatchOrderExtDto> getOrderExt(List<BatchOrderExtDto> orderExtDtos) {
        List<BatchOrderExtDto> list = new ArrayList<>();
        synchronized (store) {
            List<BatchOrderExtDto> rows = store.table("BatchOrderExtDto", BatchOrderExtDto.class);
            for (BatchOrderExtDto wanted : orderExtDtos) {
                for (BatchOrderExtDto row : rows) {
                    if (row.getOrderId().equals(wanted.getOrderId())) {
                        list.add(BeanUtils.copy(row, BatchOrderExtDto.class));
                    }
                }
            }
        }
        return list;
    }

    @Override
    public Integer exportOrderESCount(OrderPageParams params) {
        synchronized (store) {
            return store.table("OrderSnapshotDto", OrderSnapshotDto.class).size();
        }
    }

    @Override
    public OrderSnapshotESDto exportAllOrderPage(OrderPageParams params) {
        OrderSnapshotESDto page = new OrderSnapshotESDto();
        synchronized (store) {
            List<OrderSnapshotDto> rows = store.table("OrderSnapshotDto", OrderSnapshotDto.class);
            page.setList(BeanUtils.copyList(CenterStore.slice(rows, params.getOffset(), params.getMax()), OrderSnapshotDto.class));
        }
        page.setScrollId(String.valueOf(params.getOffset() + page.getList().size()));
        return page;
    }

    private OrderDto find(String orderId) {
        for (OrderDto row : store.table("OrderDto", OrderDto.class)) {
            if (row.getOrderId().equals(orderId)) {
                return row;
            }
        }
        return null;
    }

    /**
     * The lines of the file (GBK), or null when it cannot be read.
     */
    private List<String> readLines(String fileUrl) {
        if (StringUtils.isBlank(fileUrl)) {
            return null;
        }
        String url = fileUrl.startsWith("//") ? "http:" + fileUrl : fileUrl;
        try (InputStream in = new URL(url).openStream()) {
            return IOUtils.readLines(in, Charset.forName("GBK"));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The number of non-blank lines.
     */
    private static int countOrderIds(List<String> lines) {
        int count = 0;
        for (String line : lines) {
            if (StringUtils.isNotBlank(line)) {
                count++;
            }
        }
        return count;
    }
}
