package com.soldatia.manager.biz.runnable;

import com.google.common.base.Joiner;
import com.soldatia.center.api.dto.item.ItemEvaluateDto;
import com.soldatia.center.api.remoteservice.item.RemoteItemEvaluateBackendService;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.joda.time.format.DateTimeFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.BoundHashOperations;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * 商品评价导入处理类。Each row holds the columns that EvaluateExportModel exports: order id, item
 * id, item name, mobile, rating, content, evaluation time (yyyy-MM-dd HH:mm:ss) and merchant name.
 */
@Component
public class ItemEvaluateImportHandler implements AbstractItemEvaluateHandler<ItemEvaluateDto> {

    private static final Logger LOGGER = LoggerFactory.getLogger(ItemEvaluateImportHandler.class);

    private static final int COLUMN_NUM = 8;

    @Autowired
    private RemoteItemEvaluateBackendService remoteItemEvaluateBackendService;

    @Resource(name = "stringRedisTemplate")
    private StringRedisTemplate redisTemplate;

    /**
     * The evaluation is for the given item, whatever item id the row holds. Commas inside the
     * content were joined in unescaped, so every column between rating and time is the content.
     * Null when the row has too few columns, or its rating or time cannot be read.
     */
    @Override
    public ItemEvaluateDto transform(String key, Long itemId) {
        String[] columns = key.split(",", -1);
        if (columns.length < COLUMN_NUM) {
            return null;
        }
        try {
            ItemEvaluateDto dto = new ItemEvaluateDto();
            dto.setItemId(itemId);
            dto.setOrderId(columns[0]);
            dto.setMobile(columns[3]);
            dto.setRating(Integer.valueOf(columns[4].trim()));
            dto.setEvaluateContent(Joiner.on(",").join(Arrays.asList(columns).subList(5, columns.length - 2)));
            dto.setGmtCreate(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
                    .parseLocalDateTime(columns[columns.length - 2].trim()).toDate());
            return dto;
        } catch (IllegalArgumentException e) {
            LOGGER.info("评价行无法解析, line={}", key);
            return null;
        }
    }

    /**
     * Saves the batch in one call; a failed call counts every row as failed. Returns the number of
     * rows handled.
     */
    @Override
    public Integer exeTask(String key, List<ItemEvaluateDto> list) {
        int successCount = 0;
        try {
            successCount = remoteItemEvaluateBackendService.batchSaveItemEval(list);
        } catch (Exception e) {
            LOGGER.error("保存商品评价失败", e);
        }
        BoundHashOperations<String, String, String> operations = redisTemplate.boundHashOps(key);
        operations.increment("successCount", successCount);
        operations.increment("failCount", list.size() - successCount);
        operations.put("success", "true");
        return list.size();
    }
}
