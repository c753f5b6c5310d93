/*
 * Runs batch order jobs from an uploaded file and tracks them in Redis hashes. submitDealWithTask
 * reads the file from OSS as GBK text, trims each line into an order number, and flushes batches
 * of up to 1000 through a handler bean looked up by class in the Spring context, passing it the
 * task key made by createTaskId. findDealWithInfo and findOrderTaskInfo read a task hash back for
 * polling, and submitOrdersExport hands an export runnable to the shared executor.
 * setApplicationContext must have run first, since handler and runnable lookups both use the
 * stored context.
 */
package com.soldatia.manager.biz.service;

import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soldatia.center.api.exception.QihoException;
import com.soldatia.center.api.params.ErpOrderPageParams;
import com.soldatia.manager.biz.runnable.AbstractOrderHandler;
import com.soldatia.manager.biz.runnable.WdtErpOrderExportRunnable;
import com.soldatia.manager.biz.vo.OrderDealWithVO;
import com.soldatia.manager.biz.vo.OrderTaskInfoVO;
import com.soldatia.manager.common.constant.CacheConstantseEnum;
import com.soldatia.manager.common.util.OSSFileService;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.LineIterator;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.data.redis.core.BoundHashOperations;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class OrderDealWithService implements ApplicationContextAware {
    private Logger logger = LoggerFactory.getLogger(OrderDealWithService.class);
    /**
     * Batch size: a flush fires once 1000 order numbers are buffered, and the same figure turns
     * the total count into taskCount.
     */
    private static final int BATCHE_NUM = 1000;
    /**
     * Supplies the Redis key for each task id built in createTaskId.
     */
    private CacheConstantseEnum constantse = CacheConstantseEnum.DEAL_WITH_ORDER;
    private ApplicationContext applicationContext;
    @Autowired
    private OSSFileService ossFileService;
    @Resource(name = "stringRedisTemplate")
    private StringRedisTemplate redisTemplate;
    @Resource
    private ExecutorService executorService;

    /**
     * Any exception, including the missing-file one, is caught and logged, so the caller then gets
     * an OrderDealWithVO with no task id or count set rather than an error.
     */
    public OrderDealWithVO submitDealWithTask(String fid, String status, Class<? extends AbstractOrderHandler> aclass, JSONObject params) {
        OrderDealWithVO vo = new OrderDealWithVO();
        // 获取文件输入流
        InputStream in = ossFileService.getOssFileInputStream(fid);

        try {
            // 只读文件 必须已上传
            if (Objects.equal(null, in)) {
                throw new QihoException("文件不存在");
            }

            // 生成任务ID，即redis 缓存主题
            String cacheKey = createTaskId();
            // Sums what exeTask returns per batch. taskCount is then raised by count divided by
            // 1000, rounded up: 2500 gives 2 plus 1, so 3; 2000 gives 2.
            int count = 0;
            // 操作单号列表
            List<String> lines = Lists.newArrayList();
            // 文件行迭代器
            LineIterator iterator = IOUtils.lineIterator(in, Charset.forName("GBK"));
            // 获取处理类
            AbstractOrderHandler handler = applicationContext.getBean(aclass);
            // 订单处理
            while (iterator.hasNext()) {
                // 获取单号
                String orderid = StringUtils.trim(iterator.next());
                // Lines that are blank after trimming are skipped and never reach the handler.
                if (StringUtils.isNotBlank(orderid)) {
                    lines.add(orderid);
                }

                // 批量处理
                if (lines.size() >= BATCHE_NUM) {
                    // flush empties lines, so the buffer restarts at zero after each batch; the
                    // flush after the loop takes the remainder.
                    count += flush(cacheKey, lines, handler, params, status);
                }

            }

            // 执行剩余的
            count += flush(cacheKey, lines, handler, params, status);
            // 记录任务缓存
            redisTemplate.boundHashOps(cacheKey).increment("taskCount", count % BATCHE_NUM == 0 ? count / BATCHE_NUM : (count / BATCHE_NUM) + 1);
            redisTemplate.boundHashOps(cacheKey).put("count", String.valueOf(count));
            // When nothing was processed, success is set to true at once, replacing the false
            // seeded by createTaskId, so findDealWithInfo reports the task as finished.
            if (count == 0) {
                redisTemplate.boundHashOps(cacheKey).put("success", "true");
            }

            // Renews the three-hour lifetime after the final writes to the hash.
            redisTemplate.expire(cacheKey, 3l, TimeUnit.HOURS);
            vo.setTaskId(cacheKey);
            vo.setCount(count);

        } catch (Exception e) {
            logger.error("订单任务失败", e);
        } finally {
            ossFileService.closeInputStream(in);
        }

        return vo;
    }

    /**
     * These overloads fill absent arguments with null: a null status selects the one-argument
     * transform, and null params select exeTask without params.
     */
    public OrderDealWithVO submitDealWithTask(String fid, Class<? extends AbstractOrderHandler> aclass) {
        return this.submitDealWithTask(fid, null, aclass, null);
    }

    public OrderDealWithVO submitDealWithTask(String fid, String status, Class<? extends AbstractOrderHandler> aclass) {
        return this.submitDealWithTask(fid, status, aclass, null);
    }

    public OrderDealWithVO submitDealWithTask(String fid, Class<? extends AbstractOrderHandler> aclass, JSONObject params) {
        return this.submitDealWithTask(fid, null, aclass, params);
    }

    /**
     * Transforms each buffered line, drops null results, empties the buffer and runs the handler
     * once on the rest. It returns the handler's count, which the caller adds up. A blank status
     * selects the one-argument transform. Null or empty params select exeTask without params.
     */
    private <T> Integer flush(String cacheKey, List<String> lines, AbstractOrderHandler<T> handler, JSONObject params, String status) {
        // Returns 0 without calling the handler, which covers the final flush when the file ended
        // on an exact multiple of 1000.
        if (lines.isEmpty()) {
            return 0;
        }

        List<T> vos = Lists.newArrayList();
        T vo = null;
        for (String line : lines) {
            vo = null;
            if (StringUtils.isBlank(status)) {
                vo = handler.transform(line);
            } else {
                vo = handler.transform(line, status);
            }
            if (vo != null) {
                vos.add(vo);
            }
        }
        // Clearing here is what resets the caller's buffer; left full, it would keep triggering
        // flushes of the same lines.
        lines.clear();

        int count = 0;

        // 执行
        if (vos.isEmpty()) {
            return count;
        }

        if (Objects.equal(null, params) || params.isEmpty()) {
            count = handler.exeTask(cacheKey, vos);

        } else {
            count = handler.exeTask(cacheKey, vos, params);
        }

        return count;

    }

    /**
     * Copies the task hash into JSON, then rewrites success from its stored string to a Boolean
     * via fastjson; an unknown or expired task yields an empty hash and success null.
     */
    public JSONObject findDealWithInfo(String taskId) {
        BoundHashOperations<String, String, Object> ops = redisTemplate.boundHashOps(taskId);
        Map<String, Object> result = ops.entries();

        JSONObject json = new JSONObject();
        if (!result.isEmpty()) {
            json.putAll(result);
        }
        // 状态
        json.put("success", json.getBoolean("success"));
        return json;
    }

    /**
     * Reads handleCount, totalCount, status and failLines, not the fields createTaskId seeds, and
     * returns null when the key is absent. Once status is over the key is deleted, so a later poll
     * for that task returns null.
     */
    public OrderTaskInfoVO findOrderTaskInfo(String taskId) {
        BoundHashOperations<String, String, String> ops = redisTemplate.boundHashOps(taskId);
        Map<String, String> map = ops.entries();

        if (map.isEmpty()) {
            return null;
        }

        OrderTaskInfoVO vo = new OrderTaskInfoVO();
        // Both counts must be present as numeric strings, or Integer.valueOf throws.
        int handleCount = Integer.valueOf(map.get("handleCount"));
        int totalCount = Integer.valueOf(map.get("totalCount"));
        String status = map.get("status");
        String failLines = map.get("failLines");
        vo.setHandleCount(handleCount);
        vo.setTotalCount(totalCount);
        vo.setFailLines(failLines);
        vo.setStatus(status);

        if (status.equals("over")) {
            vo.setSuccess(true);
            redisTemplate.delete(taskId);
        } else {
            vo.setSuccess(false);
        }

        return vo;
    }

    /**
     * Keys the task by the current time in milliseconds and seeds its counters as strings with a
     * three-hour expiry, before any batch runs.
     */
    public String createTaskId() {
        Long id = new Date().getTime();
        String key = constantse.getCacheKey(id);
        Map<String, String> map = Maps.newHashMap();
        map.put("success", "false");
        map.put("count", "0");
        map.put("successCount", "0");
        map.put("failCount", "0");
        map.put("taskCount", "0");
        map.put("failIds", "");
        redisTemplate.opsForHash().putAll(key, map);
        redisTemplate.expire(key, 3L, TimeUnit.HOURS);
        return key;
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * init runs synchronously and its map is returned at once, while the export itself runs later
     * on the shared executor after params are set on the bean.
     */
    public Map<String, Object> submitOrdersExport(ErpOrderPageParams params) {
        WdtErpOrderExportRunnable exportRunnable = applicationContext.getBean(WdtErpOrderExportRunnable.class);
        exportRunnable.setParams(params);
        Map<String, Object> map = exportRunnable.init();
        executorService.submit(exportRunnable);
        return map;
    }
}
