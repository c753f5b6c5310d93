/*
 * Exercises OrderDealWithService against uploaded GBK text files and Redis. submitDealWithTask
 * reads the file, trims lines, skips blank ones, runs each through the transform methods of the
 * handler class passed in, and hands the kept results to exeTask in batches; findDealWithInfo
 * reports progress. RecordingHandler logs each batch so the batching can be checked. Other tests
 * follow a batch audit through findOrderTaskInfo, and ERP exports whose state sits in a Redis hash
 * under the EXPORT_ORDER cache key.
 */
package com.soldatia.manager.biz.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.google.common.io.Files;
import com.google.common.io.Resources;
import com.soldatia.center.api.params.ErpOrderPageParams;
import com.soldatia.center.api.remoteservice.order.RemoteErpOrderService;
import com.soldatia.center.api.remoteservice.order.RemoteOrderService;
import com.soldatia.manager.biz.BaseContextTest;
import com.soldatia.manager.biz.params.BatchAuditOrderParam;
import com.soldatia.manager.biz.runnable.AbstractOrderHandler;
import com.soldatia.manager.biz.runnable.WdtErpOrderExportRunnable;
import com.soldatia.manager.biz.vo.OrderDealWithVO;
import com.soldatia.manager.biz.vo.OrderTaskInfoVO;
import com.soldatia.manager.common.constant.CacheConstantseEnum;
import com.soldatia.manager.common.util.UploadTool;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Resource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;
import org.springframework.test.util.ReflectionTestUtils;

public class OrderDealWithServiceTest extends BaseContextTest {

    /**
     * Uploads are written in GBK and exported CSVs are read back in GBK, so non-ASCII text
     * survives the round trip.
     */
    private static final Charset GBK = Charset.forName("GBK");

    @Autowired
    private OrderDealWithService orderDealWithService;
    @Autowired
    private OrderService orderService;
    @Autowired
    private RemoteOrderService remoteOrderService;
    @Resource(name = "stringRedisTemplate")
    private StringRedisTemplate redis;
    @Autowired
    private ApplicationContext context;

    /** Keeps lines starting with O1 (with the status, when given) and records each batch. */
    @Component
    public static class RecordingHandler implements AbstractOrderHandler<String> {
        /**
         * Static and thread-safe, so batches run on whichever thread the service uses still land
         * here; each test clears it before submitting.
         */
        static final List<String> BATCHES = new CopyOnWriteArrayList<>();

        @Override
        public String transform(String key, String json) {
            // Returning null drops the line. The json argument carries the status given to
            // submitDealWithTask, so O1001 with SIGN becomes "O1001:SIGN".
            return key.startsWith("O1") ? key + ":" + json : null;
        }

        @Override
        public String transform(String key) {
            return key.startsWith("O1") ? key : null;
        }

        @Override
        public Integer exeTask(String key, List<String> list) {
            // Delegates with an empty memo, so its "memo" reads null and the record ends in
            // "null".
            return exeTask(key, list, new JSONObject());
        }

        @Override
        public Integer exeTask(String key, List<String> list, JSONObject memoMap) {
            // One record per batch, made of its size, its first item and the memo, such as "999
            // O1000 null"; the method returns the batch size.
            BATCHES.add(list.size() + " " + list.get(0) + " " + memoMap.getString("memo"));
            return list.size();
        }
    }

    private String upload(String name, String content) throws Exception {
        File file = new File(Files.createTempDir(), name);
        Files.write(content, file, GBK);
        // Whatever uploadOssNotCDN returns for the ord4/ path is what the service receives as the
        // file reference.
        return UploadTool.uploadOssNotCDN(file, "ord4/" + name, "text/plain");
    }

    @Test
    public void dealWithTaskRunsBatchesOfThousand() throws Exception {
        // The first line is padded, and it is followed by a blank line and X1; the loop then adds
        // O11 to O11000, not O1 to O1000.
        StringBuilder lines = new StringBuilder(" O1000 \n\nX1\n");
        for (int i = 1; i <= 1000; i++) {
            lines.append("O1").append(i).append('\n');
        }
        RecordingHandler.BATCHES.clear();
        OrderDealWithVO vo = orderDealWithService.submitDealWithTask(upload("ord4-task.txt", lines.toString()),
                RecordingHandler.class);
        // Batches hold a thousand non-blank lines: O1000, X1 and O11 to O1998 fill the first, of
        // which 999 are kept, and O1999 with O11000 form the second; the count 1001 matches the
        // 999 + 2 kept lines.
        assertEquals(Integer.valueOf(1001), vo.getCount());
        // the non-blank X1 fills a place in the first thousand and is then dropped by the handler
        assertEquals(Arrays.asList("999 O1000 null", "2 O1999 null"), RecordingHandler.BATCHES);
        JSONObject info = orderDealWithService.findDealWithInfo(vo.getTaskId());
        assertEquals("1001", info.getString("count"));
        assertEquals("2", info.getString("taskCount"));
        assertFalse(info.getBoolean("success"));

        // a thousand lines that the handler drops leave the buffer empty for the next ones
        lines = new StringBuilder();
        for (int i = 1; i <= 1000; i++) {
            lines.append('X').append(i).append('\n');
        }
        RecordingHandler.BATCHES.clear();
        // exeTask is not called for the all-dropped thousand, which matters because the handler
        // reads list.get(0).
        orderDealWithService.submitDealWithTask(upload("ord4-dropped.txt", lines + "O1a\nO1b\n"), RecordingHandler.class);
        assertEquals(Arrays.asList("2 O1a null"), RecordingHandler.BATCHES);
    }

    @Test
    public void dealWithTaskStatusParamsAndEmptyOrMissingFile() throws Exception {
        RecordingHandler.BATCHES.clear();
        JSONObject memo = new JSONObject();
        memo.put("memo", "m");
        String fid = upload("ord4-small.txt", "O1001\n");
        // With a status given, the two-argument transform is used and the memo object reaches
        // exeTask as passed.
        assertEquals(Integer.valueOf(1), orderDealWithService.submitDealWithTask(fid, "SIGN", RecordingHandler.class, memo).getCount());
        assertEquals(Arrays.asList("1 O1001:SIGN m"), RecordingHandler.BATCHES);

        // A file whose lines are all blank or dropped gives count 0 and is reported as successful.
        OrderDealWithVO empty = orderDealWithService.submitDealWithTask(upload("ord4-empty.txt", "X1\n\n"), RecordingHandler.class);
        assertEquals(Integer.valueOf(0), empty.getCount());
        assertTrue(orderDealWithService.findDealWithInfo(empty.getTaskId()).getBoolean("success"));

        // A path never uploaded yields no task id, and an unknown id yields info with no success
        // value rather than an exception.
        OrderDealWithVO missing = orderDealWithService.submitDealWithTask("ord4/none.txt", RecordingHandler.class);
        assertNull(missing.getTaskId());
        assertNull(orderDealWithService.findDealWithInfo("ord4-unknown").getBoolean("success"));
    }

    @Test
    public void orderTaskInfoOfABatchAudit() throws Exception {
        BatchAuditOrderParam param = new BatchAuditOrderParam();
        // Three non-blank lines with mixed LF and CRLF endings; the blank one is skipped, so every
        // total is 3.
        param.setFileUrl(upload("ord4-audit.txt", "O1004\n\nO1099\r\nO1005\n"));
        String key = orderService.batchAuditOrder(param).getTaskId();
        OrderTaskInfoVO vo = orderDealWithService.findOrderTaskInfo(key);
        assertEquals("3/3/3/over", vo.getTotalCount() + "/" + vo.getHandleCount() + "/" + vo.getFailLines() + "/" + vo.getStatus());
        assertTrue(vo.isSuccess());
        assertEquals("TO_SEND", remoteOrderService.findByOrderId("O1005").getResult().getOrderStatus());
        // The finished info can be read only once, because a second lookup of the same key returns
        // null.
        assertNull(orderDealWithService.findOrderTaskInfo(key));
    }

    /**
     * Polls the Redis hash up to 100 times at 100 ms, about 10 s, until success is "true", then
     * downloads the CSV from the protocol-relative url field.
     */
    private List<String> erpExport(String erpType) throws Exception {
        ErpOrderPageParams params = new ErpOrderPageParams();
        params.setErpType(erpType);
        Map<String, Object> info = orderDealWithService.submitOrdersExport(params);
        String key = CacheConstantseEnum.EXPORT_ORDER.getCacheKey(info.get("taskId"));
        for (int i = 0; i < 100 && !"true".equals(redis.opsForHash().get(key, "success")); i++) {
            Thread.sleep(100);
        }
        assertEquals("导出成功", redis.opsForHash().get(key, "message"));
        assertEquals("2", redis.opsForHash().get(key, "successCount"));
        return Resources.readLines(new URL("http:" + redis.opsForHash().get(key, "url")), GBK);
    }

    @Test
    public void wdtErpExport() throws Exception {
        List<String> lines = erpExport("WDT");
        assertEquals(3, lines.size());
        // WDT rows are 15 columns wide, with province, city and district in separate fields.
        assertEquals(15, lines.get(0).split(",").length);
        assertEquals("O1E1,S1,2,王五,王五,13900001111,北京市,北京市,朝阳区,一号,123.45,123.45,示例店铺,货到付款,货到付款", lines.get(1));
        assertTrue(lines.get(2).endsWith(",1.0,1.0,示例店铺,款到发货,款到发货"));
    }

    @Test
    public void edbErpExportSplitsCitiesAndPayTime() throws Exception {
        List<String> lines = erpExport("EDB");
        // Columns are counted on the header because String.split drops trailing empty fields,
        // which these rows end with; here the region parts are joined into one address field.
        assertEquals(30, lines.get(0).split(",").length);
        assertEquals("O1E1,S1,货到付款,王五,O1E1,王五,茶杯,,6000,2,12345,,,12345,,王五,北京市朝阳区,一号,,13900001111,,,,"
                + "2020-01-02 03:04:05,,,,,,", lines.get(1));
        assertEquals("O1E2,,买家已付款，等待卖家发货,,O1E2,,,,,,100,,,100,,,浙江省杭州市西湖区,,,,,,,"
                + "2020-01-02 03:04:05,2020-01-03 03:04:05,,,,,", lines.get(2));
    }

    @Test
    public void erpExportEndsWhenTheCountFails() {
        // The runnable comes from the context, and its remoteErpOrderService field is swapped for
        // a JDK proxy that throws from every method.
        WdtErpOrderExportRunnable runnable = context.getBean(WdtErpOrderExportRunnable.class);
        ReflectionTestUtils.setField(runnable, "remoteErpOrderService", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {RemoteErpOrderService.class}, (proxy, method, args) -> {
                    throw new IllegalStateException("center down");
                }));
        runnable.setParams(new ErpOrderPageParams());
        // init supplies the task id, and run executes on the test thread, so the hash is final
        // when the asserts read it.
        String key = CacheConstantseEnum.EXPORT_ORDER.getCacheKey(runnable.init().get("taskId"));
        runnable.run();
        // A failure still marks the task finished, with the exception's message as its message.
        assertEquals("true", redis.opsForHash().get(key, "success"));
        assertEquals("center down", redis.opsForHash().get(key, "message"));
    }
}
