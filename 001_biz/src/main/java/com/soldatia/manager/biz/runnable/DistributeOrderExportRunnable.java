/*
 * A caller takes a fresh instance, calls init() to create the temp file and seed the progress
 * hash, and then runs it. run() reads the over-time order count once and writes the header. It
 * then writes each page of up to 1000 rows, raising successCount after each page. Finally it
 * uploads the file under logistics/, stores the URL, and in every outcome sets success to true and
 * deletes the local file. The message field tells success from failure.
 */
package com.soldatia.manager.biz.runnable;

import cn.com.duiba.wolf.utils.DateUtils;

import com.google.common.collect.Lists;
import com.google.common.io.CharSink;
import com.google.common.io.FileWriteMode;
import com.google.common.io.Files;
import com.soldatia.center.api.dto.logistics.LogisticsOrderDto;
import com.soldatia.center.api.remoteservice.RemoteLogisticsOrderService;
import com.soldatia.manager.common.constant.CacheConstantseEnum;
import com.soldatia.manager.common.util.AppLogUtil;
import com.soldatia.manager.common.util.UploadTool;

import java.io.File;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.data.redis.core.HashOperations;
import org.springframework.stereotype.Component;

/**
 * 派送超时物流订单导出任务
 * <p>
 * Prototype scope gives each export its own file and taskId. Writes a GBK CSV in batches, uploads
 * it and keeps the progress in the hash under EXPORT_DISTRIBUTE_LOGISTICS_ORDER and taskId
 * (successCount, message, url, success).
 */
@Component
@Scope("prototype")
public class DistributeOrderExportRunnable extends BaseExportRunnable implements Runnable {

    private static final Logger LOGGER = LoggerFactory.getLogger(DistributeOrderExportRunnable.class);
    /**
     * The limit of each remote page query, and the divisor in getBatchs.
     */
    private static final int ORDER_EXPORT_MAX = 1000;//每批导出的物流订单数量
    /**
     * Key in the DTO's delivery message map that holds the courier's name.
     */
    private static final String DELIVER_NAME = "deliverName";
    /**
     * Key in the same map that holds the courier's phone number.
     */
    private static final String CONTACT_INFO = "contactInfo";
    @Autowired
    private RemoteLogisticsOrderService remoteLogisticsOrderService;
    /**
     * The header row; its column order must match the cells that toRow builds.
     */
    private String[] colnums = {"物流订单ID", "订单ID", "物流公司", "物流单号", "物流状态", "派件人", "派件人电话", "派件时间"};
    private File file;
    /**
     * The OSS folder; the upload key is this prefix plus the local file name.
     */
    private String filePath = "logistics/";
    /**
     * Creation time in milliseconds, the id of this task's cache key.
     */
    private Long taskId = System.currentTimeMillis();

    /**
     * Must run before run(), which writes to the file created here.
     */
    public Map<String, Object> init() {
        // The file is created now, so init() can return its name before any row is written.
        file = super.getFile(filePath);
        return super.init(file, taskId, CacheConstantseEnum.EXPORT_DISTRIBUTE_LOGISTICS_ORDER);
    }

    @Override
    public void run() {
        // APPEND lets the header and then each page add to the file instead of replacing it.
        CharSink charSink = Files.asCharSink(file, Charset.forName("GBK"), FileWriteMode.APPEND);
        // This is the same key init() seeded, because taskId is fixed when the instance is
        // created.
        String key = CacheConstantseEnum.EXPORT_DISTRIBUTE_LOGISTICS_ORDER.getCacheKey(taskId);
        HashOperations<String, String, Object> operations = redisTemplate.opsForHash();
        try {
            // The count is taken once; 2500 gives three pages, at offsets 0, 1000 and 2000.
            int batch = getBatchs(remoteLogisticsOrderService.queryDistributeOverTimeNum());
            // The header is written even when the count is 0, so an empty export uploads a file
            // with just the header.
            charSink.writeLines(Lists.newArrayList(joiner.join(colnums)));
            for (int i = 0; i < batch; i++) {
                // Page i starts at offset i × 1000 and asks for at most 1000 orders.
                List<LogisticsOrderDto> result = remoteLogisticsOrderService.queryDistributeOverTimeList(i * ORDER_EXPORT_MAX, ORDER_EXPORT_MAX);
                List<String> list = Lists.newArrayList();
                for (LogisticsOrderDto dto : result) {
                    list.add(toRow(dto));
                }
                charSink.writeLines(list);
                // successCount grows by the rows of this page, so readers of the hash see progress
                // page by page.
                operations.increment(key, "successCount", list.size());
            }
            operations.put(key, "message", "文件上传中");
            // The content type declares GBK, which matches the charset used to write the file.
            String url = UploadTool.uploadOssNotCDN(file, filePath + file.getName(), "application/csv;charset=GBK");
            operations.put(key, "url", url);
            operations.put(key, "message", "导出成功");
        } catch (Exception e) {
            AppLogUtil.error(LOGGER, "distribute logistics order export error", e);
            operations.put(key, "message", String.valueOf(e.getMessage()));
        } finally {
            // 无论成功失败都结束任务，由message区分结果
            operations.put(key, "success", "true");
            // Only the file is deleted; a failed delete is logged and the task still ends.
            if (file != null && file.exists() && !file.delete()) {
                AppLogUtil.warn(LOGGER, "file delete error or file not exists");
            }
        }
    }

    /**
     * Missing courier details leave those two cells empty, because a null delivery message yields
     * null values.
     */
    private String toRow(LogisticsOrderDto dto) {
        Map<String, String> deliveryMsg = dto.getDeliveryMsg();
        List<String> row = Lists.newArrayList();
        row.add(useForNull(dto.getLogisticsId()));
        row.add(useForNull(dto.getOrderId()));
        row.add(useForNull(dto.getLogisticsName()));
        row.add(useForNull(dto.getPostId()));
        row.add(useForNull(dto.getLogisticsStatus()));
        row.add(useForNull(deliveryMsg == null ? null : deliveryMsg.get(DELIVER_NAME)));
        row.add(useForNull(deliveryMsg == null ? null : deliveryMsg.get(CONTACT_INFO)));
        // The dispatch time column holds the time the order status was last modified.
        row.add(useForNull(DateUtils.getSecondStr(dto.getOrderStatusModified())));
        return joiner.join(row);
    }

    /**
     * Ceiling division into batches of ORDER_EXPORT_MAX: 2500 orders give 3 batches, 0 gives 0.
     */
    private int getBatchs(int total) {
        return total % ORDER_EXPORT_MAX == 0 ? total / ORDER_EXPORT_MAX : (total / ORDER_EXPORT_MAX) + 1;
    }
}
