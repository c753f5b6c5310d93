/*
 * Imports product evaluations for one item from a spreadsheet stored in OSS and tracks the
 * import's progress in a Redis hash. submitDealWithTask creates the hash with zeroed counters
 * under a millisecond-timestamp task id and reads the spreadsheet's lines. It then picks a handler
 * bean by its class, and flush caps the batch at the item's evaluation limit before passing it to
 * the handler's exeTask. The count that exeTask returns is written back to the hash.
 * findImportWithInfo later reads the hash and marks the task successful once count is nonzero and
 * taskCount reads zero. setApplicationContext must run before submitDealWithTask, because the
 * handler is looked up from that context.
 */
package com.soldatia.manager.biz.service.item;

import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soldatia.center.api.exception.QihoException;
import com.soldatia.center.api.remoteservice.item.RemoteItemEvaluateBackendService;
import com.soldatia.manager.biz.runnable.AbstractItemEvaluateHandler;
import com.soldatia.manager.biz.vo.item.ItemEvaluateDealWithVO;
import com.soldatia.manager.common.constant.CacheConstantseEnum;
import com.soldatia.manager.common.enums.ItemEvaluateSaveFailedEnum;
import com.soldatia.manager.common.util.OSSFileService;
import com.soldatia.manager.common.util.ReadExcelUtil;

import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.data.redis.core.BoundHashOperations;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * 商品评价导入分析处理服务类
 */
@Service
public class ItemEvaluateDealWithService implements ApplicationContextAware {
    private Logger logger = LoggerFactory.getLogger(ItemEvaluateDealWithService.class);

    /**
     * Limit on how many evaluations one item may hold. For example, with 45 already stored and 10
     * valid lines, flush collects only 5.
     */
    private static final int MAX_SHOW_LEN = 50;

    /**
     * Every Redis key in this class is built from this enum through getCacheKey.
     */
    private CacheConstantseEnum constantse = CacheConstantseEnum.IMPORT_ITEM_EVALUATES;
    private ApplicationContext applicationContext;

    @Autowired
    private OSSFileService ossFileService;
    @Autowired
    private RemoteItemEvaluateBackendService remoteItemEvaluateBackendService;

    @Resource(name = "stringRedisTemplate")
    private StringRedisTemplate redisTemplate;


    /**
     * 导入evals
     *
     * @param fileUrl
     * @param itemId
     * @param evalSrv
     */
    public ItemEvaluateDealWithVO submitDealWithTask(String fileUrl, Long itemId, Class<? extends AbstractItemEvaluateHandler> evalSrv) {
        ItemEvaluateDealWithVO vo = new ItemEvaluateDealWithVO();
        // The null check sits inside the try, so closeInputStream still runs. Any exception,
        // including the missing-file one, is only logged, and the caller gets a VO with neither
        // taskId nor count set.
        InputStream input = ossFileService.getOssFileInputStream(fileUrl);
        try {
            if (Objects.equal(null, input)) throw new QihoException("文件不存在");

            // The progress hash is created before the file is parsed, so it also exists for the
            // threshold case below.
            String taskId = createTaskId();
            String cacheKey = constantse.getCacheKey(taskId);
            List<String> evalList = ReadExcelUtil.createExcel(input, ReadExcelUtil.isExcel2003(fileUrl));

            // getBean(Class) requires exactly one matching bean in the context; otherwise Spring
            // throws, and the catch logs the error.
            AbstractItemEvaluateHandler handler = applicationContext.getBean(evalSrv);
            int count = flush(cacheKey, evalList, handler, itemId);
            // flush returns this enum code as a sentinel when the item is already full; the VO
            // then carries only that code and no taskId.
            if (count == ItemEvaluateSaveFailedEnum.EXCESS_MAX_THRESHOLD.getCode()) {
                vo.setCount(ItemEvaluateSaveFailedEnum.EXCESS_MAX_THRESHOLD.getCode());
                return vo;
            }

            redisTemplate.boundHashOps(cacheKey).put("count", String.valueOf(count));
            // A zero count means nothing was submitted, so the task is marked successful at once
            // and polling stops. Otherwise it stays false for findImportWithInfo to settle.
            if (count == 0) redisTemplate.boundHashOps(cacheKey).put("success", "true");
            redisTemplate.expire(cacheKey, 3L, TimeUnit.HOURS);

            vo.setTaskId(taskId);
            vo.setCount(count);

        } catch (Exception e) {
            logger.error("导入任务失败", e);
        } finally {
            ossFileService.closeInputStream(input);
        }

        return vo;
    }

    /**
     * Returns 0 without any remote call when there are no lines. Lines for which transform returns
     * null are skipped. The result is whatever exeTask reports, not necessarily the list size.
     * After submission, the caller's list is cleared.
     */
    private <T> Integer flush(String cacheKey, List<String> lines, AbstractItemEvaluateHandler<T> handler, Long itemId) {
        if (lines.isEmpty()) return 0;
        Integer evalCount = remoteItemEvaluateBackendService.queryItemEvalCount(itemId);
        // Unboxes the remote count, so it must not return null.
        if(evalCount >= MAX_SHOW_LEN){
            return  ItemEvaluateSaveFailedEnum.EXCESS_MAX_THRESHOLD.getCode();
        }
        List<T> list = Lists.newArrayList();

        for (String line : lines) {
            T params = handler.transform(line, itemId);
            if (params != null) list.add(params);
            if(evalCount+list.size() >= MAX_SHOW_LEN){
                break;
            }
        }
        int total = 0;
        if (list.isEmpty()) return total;

        total = handler.exeTask(cacheKey, list);
        lines.clear();
        return total;
    }

    /**
     * Hash values are stored as strings; findImportWithInfo parses count and taskCount back into
     * integers.
     */
    private String createTaskId() {
        Long taskId = System.currentTimeMillis();
        String key = constantse.getCacheKey(taskId);
        Map<String, String> info = Maps.newHashMap();
        info.put("success", "false");
        info.put("count", "0");
        info.put("successCount", "0");
        info.put("failCount", "0");
        info.put("taskCount", "0");
        info.put("failIds","");

        redisTemplate.opsForHash().putAll(key, info);
        return taskId.toString();
    }


    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * An empty hash, for example after the 3-hour expiry, is reported as success true.
     */
    public JSONObject findImportWithInfo(String taskId) {
        String cacheKey = constantse.getCacheKey(taskId);
        BoundHashOperations<String, String, Object> operations = redisTemplate.boundHashOps(cacheKey);

        JSONObject json = new JSONObject();
        Map<String, Object> info = operations.entries();
        if (info.isEmpty()) json.put("success", true);
        else {
            json.putAll(info);

            // Marks success once some lines were submitted and taskCount reads zero.
            if (json.getInteger("count") != 0 && json.getInteger("taskCount") == 0) {
                operations.put("success", "true");
                redisTemplate.delete(taskId);
            }
        }
        // Turns the stored "true" or "false" string into a JSON boolean.
        json.put("success", json.getBoolean("success"));
        return json;
    }


}
