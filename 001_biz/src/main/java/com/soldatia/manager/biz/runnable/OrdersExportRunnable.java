/*
 * Exports orders matching a query to an Excel file, uploads it and reports progress in a Redis
 * hash keyed by taskId. The caller sets the query with setParams, calls init to create the file
 * and the initial task state, then runs run on a thread. run counts the matches and fetches them
 * in pages of 1000 by offset and scroll id. Before each page it checks a cancel key, and it adds
 * each page's row count to successCount. It then writes one workbook, uploads it and records the
 * URL and message. Prototype scope gives each export its own params, file and taskId.
 */
package com.soldatia.manager.biz.runnable;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.com.duiba.wolf.cache.AdvancedCacheClient;
import cn.com.duiba.wolf.utils.BeanUtils;

import com.google.common.collect.Lists;
import com.soldatia.center.api.dto.OrderSnapshotDto;
import com.soldatia.center.api.dto.es.OrderSnapshotESDto;
import com.soldatia.center.api.dto.reply.UserReplyDto;
import com.soldatia.center.api.params.OrderPageParams;
import com.soldatia.center.api.remoteservice.order.RemoteOrderService;
import com.soldatia.manager.biz.params.OrdersExportParam;
import com.soldatia.manager.common.constant.CacheConstantseEnum;
import com.soldatia.manager.common.util.UploadTool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.poi.ss.usermodel.Workbook;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.data.redis.core.HashOperations;
import org.springframework.stereotype.Component;

/**
 * 订单批量导出任务
 */
@Component
@Scope("prototype")
public class OrdersExportRunnable extends BaseExportRunnable implements Runnable {

    private static final Logger LOGGER = LoggerFactory.getLogger(OrdersExportRunnable.class);
    private static final int ORDER_EXPORT_MAX = 1000;

    @Autowired
    private RemoteOrderService remoteOrderService;

    @Resource(name = "redisTemplate")
    private AdvancedCacheClient advancedCacheClient;

    private OrderPageParams params;
    private File file;
    private String filePath = "orders/";
    /**
     * Fixed when the instance is created; it names both the cancel key and the progress hash for
     * this export.
     */
    private Long taskId = System.currentTimeMillis();

    /**
     * Must be called before run, because run writes to the file created here.
     */
    public Map<String, Object> init() {
        file = super.getFile2(filePath);
        return super.init(file, taskId);
    }

    @Override
    public void run() {
        // The count alone decides how many pages are fetched; a count of 0 means no fetches, but
        // an empty workbook is still written and uploaded.
        Integer exportCount = remoteOrderService.exportOrderESCount(params);
        int batch = getBatchs(exportCount);
        String redisKey = CacheConstantseEnum.EXPORT_ORDER_CACEL + ":" + taskId;
        String key = CacheConstantseEnum.EXPORT_ORDER.getCacheKey(taskId);
        HashOperations<String, String, Object> operations = redisTemplate.opsForHash();
        Workbook workbook = null;
        boolean cancelled = false;
        // try-with-resources closes the stream before catch and finally run, so the file is
        // already closed when finally deletes it.
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            // All rows of every page are kept in memory until the single workbook write below.
            List<OrdersExportParam> exportList = Lists.newArrayList();
            for (int i = 0; i < batch; i++) {
                // 任务已被取消
                String redisTaskId = (String) advancedCacheClient.get(redisKey);
                // Any non-blank value in the cancel key stops the export; the progress hash and
                // the flag are removed, and finally still closes resources and deletes the file
                // without writing the hash back.
                if (StringUtils.isNotBlank(redisTaskId)) {
                    redisTemplate.delete(key);
                    advancedCacheClient.remove(redisKey);
                    cancelled = true;
                    return;
                }

                // Page i starts at i times 1000, so the third page (i = 2) starts at offset 2000;
                // each page's scroll id is set on params for the next request.
                params.setOffset(i * ORDER_EXPORT_MAX);
                OrderSnapshotESDto result = remoteOrderService.exportAllOrderPage(params);
                params.setScrollId(result.getScrollId());
                List<OrdersExportParam> list = transferExcelEntity(result.getList());
                exportList.addAll(list);
                operations.increment(key, "successCount", list.size());
            }
            // Uses the big-Excel export path, whose state is released by closeExportBigExcel in
            // finally.
            workbook = ExcelExportUtil.exportBigExcel(new ExportParams(), OrdersExportParam.class, exportList);
            workbook.write(outputStream);
            operations.put(key, "message", "文件上传中");
            String url = UploadTool.uploadOssNotCDN(file, this.filePath + file.getName(), "application/x-msdownload;charset=GBK");
            operations.put(key, "url", url);
            operations.put(key, "message", "导出成功");
        } catch (Exception e) {
            // The exception message is stored as the task message, and finally still sets success
            // to true.
            LOGGER.error("orders Export error msg={}", e);
            operations.put(key, "message", e.getMessage());
        } finally {
            // Marks the task finished whether it succeeded or failed, unless it was cancelled; the
            // message field tells which.
            if (!cancelled) {
                operations.put(key,"success","true");
            }
            ExcelExportUtil.closeExportBigExcel();
            try {
                if (workbook != null) {
                    workbook.close();
                }
            } catch (IOException e) {
                LOGGER.error("资源close异常", e);
            }
            if (file != null && file.exists() && !file.delete()) {
                LOGGER.warn("file delete error or file not exists");
            }
        }
    }

    /**
     * Copies properties, then converts the two amounts from cents to units; 1999 becomes 19.99. A
     * null amount is logged and the field keeps the copied value, while a null order status throws
     * and fails the whole export through run's catch.
     */
    private List<OrdersExportParam> transferExcelEntity(List<OrderSnapshotDto> result) {
        List<OrdersExportParam> list = Lists.newArrayList();
        for (OrderSnapshotDto dto : result) {
            OrdersExportParam ordersExport = BeanUtils.copy(dto, OrdersExportParam.class);
            try {
                ordersExport.setOrderAmt(dto.getOrderAmt().intValue() / 100.0);
            } catch (Exception e) {
                LOGGER.info("批量导出订单-设置订单金额错误, dto={}", dto);
            }
            try {
                ordersExport.setSellingPrice(dto.getSellingPrice().intValue() / 100.0);
            } catch (Exception e) {
                LOGGER.info("批量导出订单-设置商品价格错误, dto={}", dto);
            }
            if (dto.getDeliveryEnum() == null) {
                // A missing delivery becomes an empty cell instead of failing the row.
                ordersExport.setDelivery("");
            } else {
                ordersExport.setDelivery(dto.getDeliveryEnum().getDesc());
            }
            ordersExport.setOrderStatus(dto.getOrderStatusEnum().getDesc());
            String reply = convertReplyToString(dto.getUserReplyList());
            ordersExport.setUserReply(reply);
            list.add(ordersExport);
        }
        return list;
    }

    /**
     * Returns null for a null or empty list. Otherwise each reply becomes "time content", joined
     * by "|", and the trailing pipe is cut off, so two replies give "T1 a|T2 b".
     */
    private String convertReplyToString(List<UserReplyDto> userReplyList) {
        if (CollectionUtils.isEmpty(userReplyList)) {
            return null;
        }
        //拼接用户回复记录
        StringBuilder userReplyBuilder = new StringBuilder();
        userReplyList.stream().forEach(e -> userReplyBuilder.append(new DateTime(e.getGmtCreate()).toString("yyyy.MM.dd HH:mm:ss"))
                .append(" ").append(e.getContent()).append("|"));
        String userReplyStr = userReplyBuilder.toString();
        return userReplyStr.substring(0, userReplyStr.length() - 1);
    }

    private int getBatchs(int total) {
        // Ceiling division by the page size: 2500 gives 3 batches, 2000 gives 2.
        return total % ORDER_EXPORT_MAX == 0 ? total / ORDER_EXPORT_MAX : total / ORDER_EXPORT_MAX + 1;
    }

    public OrderPageParams getParams() {
        return params;
    }

    /**
     * Changes the caller's object so that paging always starts at offset 0 with a page size of
     * 1000.
     */
    public void setParams(OrderPageParams params) {
        params.setMax(ORDER_EXPORT_MAX);
        params.setOffset(0);
        this.params = params;
    }
}
