/*
 * Integration tests that drive OrderService inside the Spring context set up by BaseContextTest,
 * against seeded orders such as O1001 to O1003 and O1101 to O1102. They cover four areas: how an
 * order detail is assembled and masked, edits to items and consumers, paged approval lists, and
 * the batch and export tasks. Results are checked through the returned value objects, the
 * CenterStore tables, the Redis hash kept for an export task and the cache client. Some tests
 * change state that the context shares: a cached email entry, the admin on RequestTool and the
 * item and consumer of O1003. A later read in the same context can see these changes.
 */
package com.soldatia.manager.biz.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.com.duiba.sso.api.tool.RequestTool;
import cn.com.duiba.wolf.cache.AdvancedCacheClient;

import com.google.common.io.Files;
import com.soldatia.center.api.dto.order.BatchOrderDto;
import com.soldatia.center.api.dto.order.BatchOrderProcessDto;
import com.soldatia.center.api.params.OrderConsumerParam;
import com.soldatia.center.api.params.OrderItemParam;
import com.soldatia.center.api.params.OrderPageParams;
import com.soldatia.center.api.standin.CenterStore;
import com.soldatia.manager.biz.BaseContextTest;
import com.soldatia.manager.biz.params.BatchAuditOrderParam;
import com.soldatia.manager.biz.runnable.OrdersExportRunnable;
import com.soldatia.manager.biz.service.OrderService;
import com.soldatia.manager.biz.vo.OrderDealWithVO;
import com.soldatia.manager.biz.vo.OrderDetailVO;
import com.soldatia.manager.biz.vo.OrderSnapshotVO;
import com.soldatia.manager.biz.vo.OrderVO;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.common.constant.CacheConstantseEnum;
import com.soldatia.manager.common.exception.QihoManagerException;
import com.soldatia.manager.common.util.UploadTool;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.data.redis.core.StringRedisTemplate;

public class OrderServiceImplTest extends BaseContextTest {

    @Autowired
    private OrderService orderService;
    @Autowired
    private CenterStore store;
    @Autowired
    private ApplicationContext context;
    /**
     * Bound by bean name as an AdvancedCacheClient. It clears the admin-email entry before the
     * masking checks and confirms that no export cancel flag is left behind.
     */
    @Resource(name = "redisTemplate")
    private AdvancedCacheClient cacheClient;
    /**
     * Reads the Redis hash of an export task directly, with string keys and values, to follow its
     * progress and result.
     */
    @Resource(name = "stringRedisTemplate")
    private StringRedisTemplate redis;

    @Test
    public void findByOrderIdFillsEveryPart() {
        OrderDetailVO detail = orderService.findByOrderId("O1001");
        OrderVO order = detail.getOrder();
        assertEquals("O1001", order.getOrderId());
        assertEquals("ERP发货", order.getDelivery());
        assertEquals("待审核", order.getOrderStatus());
        assertTrue(order.getSponsorAftersale());
        assertEquals("加急", order.getExt().getForm().get(0).getValue());
        assertEquals("茶具", detail.getOrderItem().getItemName());
        // Joins four fields of the first fund record with "/", so one assertion checks payType,
        // fundStatus, bizType and afterSaleId together.
        assertEquals("支付宝/成功/付款/O1801", detail.getFundList().get(0).getPayType() + "/"
                + detail.getFundList().get(0).getFundStatus() + "/" + detail.getFundList().get(0).getBizType() + "/"
                + detail.getFundList().get(0).getAfterSaleId());
        assertEquals("推送成功/发货单", detail.getErpOrderList().get(0).getErpStatus() + "/"
                + detail.getErpOrderList().get(0).getErpType());
        assertEquals("已签收", detail.getLogisticsList().get(0).getOrderStatus());
        assertEquals("td1/mx1", detail.getChannelInfo().getTongdunId() + "/" + detail.getChannelInfo().getMaxentId());
        assertEquals(Arrays.asList("ip", "device"), detail.getAnticheateList());
        assertEquals("ord4 skin", detail.getSkinItem().getSkinName());
        assertEquals("仅退款/质量问题/审核中/500", detail.getAfterSaleList().get(0).getAfterSaleType() + "/"
                + detail.getAfterSaleList().get(0).getAfterSaleReason() + "/"
                + detail.getAfterSaleList().get(0).getAfterSaleStatus() + "/" + detail.getAfterSaleList().get(0).getFreightAmt());
        assertTrue(detail.getCouponList().isEmpty());

        // detail2 pages are named from the page service, a bad ext JSON leaves ext unset
        detail = orderService.findByOrderId("O1002");
        assertEquals("ord4 page", detail.getSkinItem().getSkinName());
        assertNull(detail.getOrder().getExt());
        assertFalse(detail.getOrder().getSponsorAftersale());
        // O1003 has neither a skin name nor a page name, so the skin item exists but its name
        // stays null.
        assertNull(orderService.findByOrderId("O1003").getSkinItem().getSkinName());
    }

    @Test
    public void consumerMaskedUnlessAdminEmailConfigured() {
        // Removing the entry first means a value cached by an earlier test can't change which
        // masking path runs.
        cacheClient.remove(CacheConstantseEnum.ORDER_PRIMITIVE_AUTH_EMAIL.toString());
        OrderVO order = orderService.findByOrderId("O1001").getOrder();
        assertEquals("张**/138****5678/110****1234", order.getConsumerName() + "/" + order.getMobile() + "/" + order.getIdCard());
        order = orderService.findByOrderId("O1002").getOrder();
        assertEquals("****/ABC****", order.getMobile() + "/" + order.getIdCard());
        assertEquals("****", orderService.findByOrderId("O1003").getOrder().getIdCard());

        // Once an admin is set on RequestTool, the same order returns the full name, mobile and id
        // card unmasked.
        RequestTool.setAdmin(admin(2L, "o1"));
        order = orderService.findByOrderId("O1001").getOrder();
        assertEquals("张三丰/13812345678/110101199001011234", order.getConsumerName() + "/" + order.getMobile() + "/"
                + order.getIdCard());
    }

    @Test
    public void updateItemAndConsumer() {
        OrderItemParam item = new OrderItemParam();
        item.setOrderId("O1003");
        item.setQuantity(5);
        orderService.updateOrderItem(item);
        OrderConsumerParam consumer = new OrderConsumerParam();
        consumer.setOrderId("O1003");
        consumer.setConsumerName("赵六");
        orderService.updateOrderConsumer(consumer);
        OrderDetailVO detail = orderService.findByOrderId("O1003");
        assertEquals(Integer.valueOf(5), detail.getOrderItem().getQuantity());
        // The new two-character name is read back masked as its first character plus one asterisk.
        assertEquals("赵*", detail.getOrder().getConsumerName());

        // An orderId with no order makes updateOrderItem throw QihoManagerException carrying the
        // exact not-found message.
        item.setOrderId("O1999");
        try {
            orderService.updateOrderItem(item);
            fail();
        } catch (QihoManagerException e) {
            assertEquals("订单不存在", e.getMessage());
        }
    }

    @Test
    public void findApproveOrderMatchesRulesByPosition() {
        OrderPageParams params = new OrderPageParams();
        params.setOffset(0);
        params.setMax(2);
        Pagenation<OrderSnapshotVO> page = orderService.findApproveOrder(params);
        assertEquals(Integer.valueOf(3), page.getTotal());
        OrderSnapshotVO first = page.getList().get(0);
        OrderSnapshotVO second = page.getList().get(1);
        // The empty segment between the two slashes shows that the first row's fund status is
        // blank. gmtCreate comes back formatted as yyyy-MM-dd HH:mm:ss.
        assertEquals("O1101/[r1]/待审核//12345/2020-01-02 03:04:05", first.getOrderId() + "/" + first.getAnticheatRules()
                + "/" + first.getOrderStatus() + "/" + first.getFundStatus() + "/" + first.getAmt() + "/" + first.getGmtCreate());
        assertEquals("O1102/[]/成功", second.getOrderId() + "/" + second.getAnticheatRules() + "/" + second.getFundStatus());
        params.setOffset(10);
        // An offset past the last row gives a null total, not zero.
        assertNull(orderService.findApproveOrder(params).getTotal());
    }

    @Test
    public void batchAuditAndProcessCountFileOrders() throws Exception {
        File file = new File(Files.createTempDir(), "ord4-batch.txt");
        Files.write("O1002\n\nO1003\r\nO1099\n", file, Charset.forName("GBK"));
        // Uploads the file to object storage without the CDN. The returned URL is what the audit
        // params refer to.
        String url = UploadTool.uploadOssNotCDN(file, "ord4/batch.txt", "text/plain");
        BatchAuditOrderParam param = new BatchAuditOrderParam();
        param.setFileUrl(url);
        OrderDealWithVO vo = orderService.batchAuditOrder(param);
        assertEquals(Integer.valueOf(3), vo.getCount());
        assertTrue(vo.getTaskId().startsWith("DEAL_WITH_ORDER:"));
        // The audit must also store a BatchOrderDto that links the new taskId to the same file
        // URL.
        assertTrue(store.table("BatchOrderDto", BatchOrderDto.class).stream()
                .anyMatch(b -> vo.getTaskId().equals(b.getTaskId()) && url.equals(b.getFileUrl())));

        // Type 2 is passed through unchanged. The stored BatchOrderProcessDto must carry that
        // type, the URL and the file name.
        orderService.batchProcessOrder(2, url, "ord4-batch.txt");
        assertTrue(store.table("BatchOrderProcessDto", BatchOrderProcessDto.class).stream()
                .anyMatch(b -> b.getType() == 2 && url.equals(b.getFileUrl()) && "ord4-batch.txt".equals(b.getFileName())));
    }

    @Test
    public void exportStatusKeepsFirstOfDuplicates() {
        // O1199 has no entry in the map, so ids without an export record are left out. This gives
        // 2 entries for 3 ids. An empty id list yields an empty map.
        Map<String, Integer> map = orderService.getOrderExportStatusMap(Arrays.asList("O1101", "O1102", "O1199"));
        assertEquals(2, map.size());
        assertEquals(Integer.valueOf(1), map.get("O1101"));
        assertEquals(Integer.valueOf(0), map.get("O1102"));
        assertTrue(orderService.getOrderExportStatusMap(Collections.emptyList()).isEmpty());
    }

    @Test
    public void ordersExportUploadsWorkbook() throws Exception {
        Map<String, Object> info = orderService.submitOrdersExport(new OrderPageParams());
        String key = CacheConstantseEnum.EXPORT_ORDER.getCacheKey(info.get("taskId"));
        // Polls at most 100 times, 100 ms apart, which is about 10 seconds, until the hash field
        // success reads "true".
        for (int i = 0; i < 100 && !"true".equals(redis.opsForHash().get(key, "success")); i++) {
            Thread.sleep(100);
        }
        Map<Object, Object> hash = redis.opsForHash().entries(key);
        assertEquals("导出成功", hash.get("message"));
        assertEquals("3", hash.get("successCount"));
        // The stored url has no scheme, so "http:" is put in front before the workbook is
        // downloaded and opened.
        try (InputStream in = new URL("http:" + hash.get("url")).openStream(); XSSFWorkbook book = new XSSFWorkbook(in)) {
            Sheet sheet = book.getSheetAt(0);
            // getLastRowNum is zero-based, so 3 means a header plus three data rows, matching
            // successCount "3".
            assertEquals(3, sheet.getLastRowNum());
            StringBuilder row = new StringBuilder();
            // Pairs each header cell with the same cell of the first data row. toString turns
            // numeric cells into text, so every pair can be matched as a string.
            for (int c = 0; c < sheet.getRow(0).getLastCellNum(); c++) {
                row.append(sheet.getRow(0).getCell(c).getStringCellValue()).append('=')
                        .append(sheet.getRow(1).getCell(c).toString()).append(';');
            }
            // The row text is also the failure message, so a mismatch shows every header=value
            // pair.
            assertTrue(row.toString(), row.toString().contains("订单金额(元)=123.45;"));
            assertTrue(row.toString().contains("订单状态=待审核;"));
            // The reply records are joined with "|", each with a yyyy.MM.dd HH:mm:ss time stamp
            // before its text.
            assertTrue(row.toString().contains("用户回复记录=2020.01.02 10:00:00 好|2020.01.02 11:00:00 快发;"));
        }
    }

    @Test
    public void overTaskCancelsExport() {
        // The runnable is taken from the context and driven by hand: setParams, then init, then
        // run. This places the overTask call between init and run.
        OrdersExportRunnable runnable = context.getBean(OrdersExportRunnable.class);
        runnable.setParams(new OrderPageParams());
        Map<String, Object> info = runnable.init();
        String key = CacheConstantseEnum.EXPORT_ORDER.getCacheKey(info.get("taskId"));
        // init writes the hash with success "false" before any work starts.
        assertEquals("false", redis.opsForHash().get(key, "success"));
        assertEquals("任务结束成功：" + info.get("taskId"), orderService.overTask(String.valueOf(info.get("taskId"))));
        runnable.run();
        // the hash is dropped and not written back
        assertFalse(redis.hasKey(key));
        // The cancel flag is stored under EXPORT_ORDER_CACEL plus ":" plus the taskId, and no
        // entry is left there after run.
        assertNull(cacheClient.get(CacheConstantseEnum.EXPORT_ORDER_CACEL + ":" + info.get("taskId")));
    }
}
