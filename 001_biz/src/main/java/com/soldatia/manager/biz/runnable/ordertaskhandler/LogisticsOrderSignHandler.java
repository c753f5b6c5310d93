package com.soldatia.manager.biz.runnable.ordertaskhandler;

import cn.com.duiba.wolf.dubbo.DubboResult;

import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.soldatia.center.api.dto.logistics.LogisticsOrderDto;
import com.soldatia.center.api.enums.LogisticsOrderStatusEnum;
import com.soldatia.center.api.remoteservice.RemoteLogisticsOrderService;
import com.soldatia.manager.biz.runnable.AbstractOrderHandler;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.BoundHashOperations;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * 物流订单批量签收：文件每行一个物流订单ID
 * <p>
 * Each line becomes a logistics order to sign, with the status given to the task, or signed
 * (SUCCESS) when none is given. exeTask runs in the submitting thread, one batch after another,
 * and keeps in the task hash successCount, failCount and failIds (the ids not signed, joined by
 * commas), takes one off taskCount for each batch done (the submit adds the number of batches
 * after the last one, so it ends at 0) and marks success: the task id is handed out only after
 * the last batch, so a reader of the hash finds every batch done.
 */
@Component
public class LogisticsOrderSignHandler implements AbstractOrderHandler<LogisticsOrderDto> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LogisticsOrderSignHandler.class);

    private static final Joiner JOINER = Joiner.on(",").skipNulls();

    @Autowired
    private RemoteLogisticsOrderService remoteLogisticsOrderService;

    @Resource(name = "stringRedisTemplate")
    private StringRedisTemplate redisTemplate;

    @Override
    public LogisticsOrderDto transform(String key, String json) {
        LogisticsOrderDto dto = new LogisticsOrderDto();
        dto.setLogisticsId(key);
        dto.setOrderStatus(json);
        return dto;
    }

    @Override
    public LogisticsOrderDto transform(String key) {
        return transform(key, LogisticsOrderStatusEnum.SUCCESS.getCode());
    }

    @Override
    public Integer exeTask(String key, List<LogisticsOrderDto> list) {
        List<String> failIds = Lists.newArrayList();
        DubboResult<List<String>> result = remoteLogisticsOrderService.batchSignLogisticsOrder(list);
        if (result.isSuccess()) {
            failIds.addAll(result.getResult());
        } else {
            // 远程失败则整批记为失败
            LOGGER.warn("物流订单批量签收失败, msg={}", result.getMsg());
            for (LogisticsOrderDto dto : list) {
                failIds.add(dto.getLogisticsId());
            }
        }

        BoundHashOperations<String, String, Object> operations = redisTemplate.boundHashOps(key);
        operations.increment("successCount", list.size() - failIds.size());
        operations.increment("failCount", failIds.size());
        if (!failIds.isEmpty()) {
            String oldFailIds = (String) operations.get("failIds");
            operations.put("failIds", JOINER.join(StringUtils.trimToNull(oldFailIds), JOINER.join(failIds)));
        }
        operations.increment("taskCount", -1);
        operations.put("success", "true");
        return list.size();
    }

    /**
     * Signing takes no memo: the same as exeTask without it.
     */
    @Override
    public Integer exeTask(String key, List<LogisticsOrderDto> list, JSONObject memoMap) {
        return exeTask(key, list);
    }
}
