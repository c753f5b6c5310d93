/*
 * Tests LogisticsOrderService over the logistics rows held in the injected CenterStore, which the
 * row helper reads directly. It covers list paging and status labels, status and remark updates,
 * status sync and its environment gate, the ytoLogisticsMsg push with its client id, digest and
 * status checks, batch signing from an uploaded GBK file, and the CSV export. push sends the XML
 * HTML-escaped with a computed digest unless a test overrides the client id or the digest. Rows
 * are the live objects in the store, so changes made through them are seen by the service.
 */
package com.soldatia.manager.biz.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSONObject;
import com.soldatia.center.api.dto.logistics.LogisticsOrderDto;
import com.soldatia.center.api.dto.logistics.LogisticsProcessDto;
import com.soldatia.center.api.dto.logistics.QueryLogisticsOrderDto;
import com.soldatia.center.api.enums.YTOErrorCodeReturnEnum;
import com.soldatia.center.api.standin.CenterStore;
import com.soldatia.manager.biz.BaseContextTest;
import com.soldatia.manager.biz.params.BatchAuditOrderParam;
import com.soldatia.manager.biz.service.LogisticsOrderService;
import com.soldatia.manager.biz.service.OrderDealWithService;
import com.soldatia.manager.biz.vo.OrderDealWithVO;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.logistics.LogisticsOrderVO;
import com.soldatia.manager.biz.vo.logistics.YTOLogisticsReturnVO;
import com.soldatia.manager.common.constant.YTOInterfaceUtil;
import com.soldatia.manager.common.exception.QihoManagerException;
import com.soldatia.manager.common.util.Environment;
import com.soldatia.manager.common.util.OSSFileService;
import com.soldatia.manager.common.util.UploadTool;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringEscapeUtils;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class LogisticsOrderServiceImplTest extends BaseContextTest {

    @Autowired
    private LogisticsOrderService logisticsOrderService;

    @Autowired
    private OrderDealWithService orderDealWithService;

    @Autowired
    private OSSFileService ossFileService;

    @Autowired
    private CenterStore store;

    @Test
    public void queryListAndServiceList() {
        QueryLogisticsOrderDto query = new QueryLogisticsOrderDto();
        query.setOrderId("2009");
        // Page 1 of size 1 yields one of the two matching rows, and a known status code is shown
        // as its label.
        Pagenation<LogisticsOrderVO> first = logisticsOrderService.queryList(query, 1, 1);
        assertEquals(Integer.valueOf(2), first.getTotal());
        LogisticsOrderVO vo = first.getList().get(0);
        assertEquals("L2009", vo.getLogisticsId());
        assertEquals("YT2009", vo.getPostId());
        assertEquals("运输中", vo.getOrderStatus());
        assertEquals("2024-01-02 10:00:00", vo.getGmtCreate());
        // a code no status has is shown as it is
        assertEquals("PENDING", logisticsOrderService.queryList(query, 2, 1).getList().get(0).getOrderStatus());

        // queryServiceList matches a different subset for the same query: one row, L2010.
        Pagenation<LogisticsOrderVO> service = logisticsOrderService.queryServiceList(query, 1, 10);
        assertEquals(Integer.valueOf(1), service.getTotal());
        assertEquals("L2010", service.getList().get(0).getLogisticsId());
    }

    @Test
    public void statusRemarkAndSync() {
        // Returns the number of rows changed: 1 for a known id and 0 for an unknown one.
        assertEquals(Integer.valueOf(1), logisticsOrderService.updateLogisticsOrderStatus("L2005", "SENT_SCAN"));
        assertEquals(Integer.valueOf(0), logisticsOrderService.updateLogisticsOrderStatus("L2999", "SENT_SCAN"));
        LogisticsOrderDto remark = new LogisticsOrderDto();
        remark.setLogisticsId("L2005");
        remark.setRemark("已电话联系");
        assertTrue(logisticsOrderService.updateLogisticsOrderRemark(remark));
        logisticsOrderService.syncLogisticsStatus("SENT_SCAN");
        LogisticsOrderDto row = row("L2005");
        assertEquals("SENT_SCAN", row.getOrderStatus());
        assertEquals("已电话联系", row.getRemark());
        // syncLogisticsStatus fills the trace text of the SENT_SCAN row, while the remark set
        // before survives.
        assertEquals("快件已到达网点", row.getLogisticsStatus());

        // row returns the live object, so this edit changes the stored row and shows whether the
        // job rewrites it.
        row.setLogisticsStatus("x");
        String env = Environment.getEnv();
        try {
            Environment.setEnv("online");
            // In the online and prepub environments the job refuses and leaves the row alone; the
            // finally restores the environment for the tests that follow.
            assertFalse(logisticsOrderService.manualErpLogisticsSyncQueryTaskJob());
            Environment.setEnv("prepub");
            assertFalse(logisticsOrderService.manualErpLogisticsSyncQueryTaskJob());
            assertEquals("x", row.getLogisticsStatus());
        } finally {
            Environment.setEnv(env);
        }
        assertTrue(logisticsOrderService.manualErpLogisticsSyncQueryTaskJob());
        assertEquals("快件已到达网点", row.getLogisticsStatus());
    }

    @Test
    public void ytoLogisticsMsgSentScan() throws Exception {
        YTOLogisticsReturnVO vo = push(xml("T2001", "YT2001", "SENT_SCAN"), null, null);
        assertTrue(vo.getSuccess());
        assertEquals("YTO", vo.getLogisticProviderID());
        assertEquals("T2001", vo.getTxLogisticID());
        LogisticsOrderDto row = row("L2001");
        assertEquals("SENT_SCAN", row.getOrderStatus());
        assertEquals("派件扫描", row.getLogisticsStatus());
        // The delivery name and contact info from the XML land in the deliveryMsg map under
        // deliverName and contactInfo.
        assertEquals("李四", row.getDeliveryMsg().get("deliverName"));
        assertEquals("13800002001", row.getDeliveryMsg().get("contactInfo"));
    }

    @Test
    public void ytoLogisticsMsgMapsEachStatus() throws Exception {
        // Each pair is a pushed infoContent and the order status it maps to; all three go to row
        // L2006 in turn, so each push overwrites the last.
        String[][] cases = {{"GOT", "UNDER_WAY"}, {"ACCEPT", "ACCEPT"}, {"FAILED", "FAILED"}};
        for (String[] c : cases) {
            assertTrue(push(xml("T2006", "YT2006", c[0]), null, null).getSuccess());
            assertEquals(c[1], row("L2006").getOrderStatus());
        }
    }

    @Test
    public void ytoLogisticsMsgRefusals() throws Exception {
        String good = xml("T2008", "YT2008", "GOT");
        // Refusals come back as a result with success false and the enum's description as the
        // reason, not as an exception.
        assertRefused(push(good, "K0000", null), YTOErrorCodeReturnEnum.CLIENTID_ERROR);
        // A digest of other text fails the sign check even with the right client id.
        assertRefused(push(good, null, digest(good + "x")), YTOErrorCodeReturnEnum.SIGN_ERROR);
        assertRefused(push(xml("T2008", "", "GOT"), null, null), YTOErrorCodeReturnEnum.LOGISTICS_ERROR);
        assertRefused(push(xml("T2008", "YT2008", "TRANSIT"), null, null), YTOErrorCodeReturnEnum.INFO_CONTENT_ERROR);
        // The refused TRANSIT push left the row's status as it was.
        assertEquals("SENT_SCAN", row("L2008").getOrderStatus());
        assertRefused(push(xml("T2999", "YT2999", "GOT"), null, null), YTOErrorCodeReturnEnum.TXLOGISTICID_NON_ERROR);
    }

    @Test
    public void ytoLogisticsMsgSignedOrReturned() throws Exception {
        // SIGNED maps to SUCCESS for a plain signature, but to RETURN when the trace shows a
        // return, as for YT2003, whose first trace entry names 退回 as the signer.
        assertTrue(push(xml("T2002", "YT2002", "SIGNED"), null, null).getSuccess());
        assertEquals("SUCCESS", row("L2002").getOrderStatus());
        assertTrue(push(xml("T2003", "YT2003", "SIGNED"), null, null).getSuccess());
        assertEquals("RETURN", row("L2003").getOrderStatus());
        assertEquals("签收成功", row("L2003").getLogisticsStatus());
        // the trace begins with the return remark
        assertTrue(push(xml("T2011", "YT2011", "SIGNED"), null, null).getSuccess());
        assertEquals("RETURN", row("L2011").getOrderStatus());
        try {
            // For SIGNED the trace is looked up before the txLogisticID check, so the unknown
            // T2999 that a GOT push gets back as a refusal throws here instead.
            push(xml("T2999", "YT2999", "SIGNED"), null, null);
            fail("a signed waybill with no trace");
        } catch (QihoManagerException e) {
            assertEquals("没有查到走件信息，postId=YT2999", e.getMessage());
        }
    }

    @Test
    public void queryYTOLogisticsProcessByPostId() {
        List<LogisticsProcessDto> trace = logisticsOrderService.queryYTOLogisticsProcessByPostId("YT2003", "YTO");
        assertEquals(2, trace.size());
        assertEquals("快件已签收 签收人: 退回", trace.get(0).getProcessInfo());
    }

    @Test
    public void batchSignCountsSignedAndFailed() throws Exception {
        // Three non-blank ids remain after the blank CRLF line is skipped, and only L2007 signs.
        OrderDealWithVO vo = logisticsOrderService.batchSign(upload("L2007\r\n\r\nL2998\r\nL2999\r\n"), null);
        assertEquals(Integer.valueOf(3), vo.getCount());
        JSONObject info = orderDealWithService.findDealWithInfo(vo.getTaskId());
        // The task is finished by the time batchSign returns: success is true, failed ids are
        // joined by commas in file order, and no batch tasks are left.
        assertEquals(true, info.get("success"));
        assertEquals("1", info.get("successCount"));
        assertEquals("2", info.get("failCount"));
        assertEquals("L2998,L2999", info.get("failIds"));
        assertEquals("0", info.get("taskCount"));
        assertEquals("SUCCESS", row("L2007").getOrderStatus());

        // A null status signs as SUCCESS, while RETURN sets that status instead.
        logisticsOrderService.batchSign(upload("L2007\n"), "RETURN");
        assertEquals("RETURN", row("L2007").getOrderStatus());
    }

    @Test
    public void submitExportDistributeOrder() throws Exception {
        Map<String, Object> info = logisticsOrderService.submitExportDistributeOrder();
        assertTrue((Integer) info.get("count") >= 1);
        String taskId = String.valueOf(info.get("taskId"));
        JSONObject status = logisticsOrderService.queryExpressBlackExportStatus(taskId);
        // Polls up to 100 times at 100 ms until success is true.
        for (int i = 0; i < 100 && !status.getBoolean("success"); i++) {
            Thread.sleep(100);
            status = logisticsOrderService.queryExpressBlackExportStatus(taskId);
        }
        assertEquals("导出成功", status.get("message"));
        String csv;
        // The file is read through OSSFileService by the url from the status and decoded as GBK.
        try (InputStream in = ossFileService.getOssFileInputStream(status.getString("url"))) {
            csv = IOUtils.toString(in, Charset.forName("GBK"));
        }
        assertTrue(csv.startsWith("物流订单ID,订单ID,物流公司,物流单号,物流状态,派件人,派件人电话,派件时间"));
        assertTrue(csv.contains("L2004,2004,圆通速递,YT2004,派件扫描,张三,13800002004,2020-01-02 10:00:00"));
        // L2004's row shows the company and status labels with the delivery name, phone and time;
        // L2007 is left out.
        assertFalse(csv.contains("L2007"));
    }

    /** A push of the XML, HTML-escaped, with the set client id and the right digest unless given. */
    private YTOLogisticsReturnVO push(String xml, String clientId, String digest) throws Exception {
        // The default digest is taken over the raw XML plus the partner id, not over the escaped
        // text that is sent.
        return logisticsOrderService.ytoLogisticsMsg(StringEscapeUtils.escapeHtml3(xml),
                digest == null ? digest(xml + YTOInterfaceUtil.getPartnerId()) : digest,
                clientId == null ? YTOInterfaceUtil.getClientId() : clientId, null);
    }

    /**
     * MD5 of the UTF-8 bytes, Base64-encoded rather than hex.
     */
    private static String digest(String text) throws Exception {
        byte[] md5 = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(md5);
    }

    /**
     * Every message has infoType STATUS and the same delivery name and contact; only the ids and
     * infoContent vary.
     */
    private static String xml(String txLogisticId, String mailNo, String infoContent) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><UpdateInfo><logisticProviderID>YTO</logisticProviderID>"
                + "<txLogisticID>" + txLogisticId + "</txLogisticID><mailNo>" + mailNo + "</mailNo><infoType>STATUS</infoType>"
                + "<infoContent>" + infoContent + "</infoContent><deliveryName>李四</deliveryName>"
                + "<contactInfo>13800002001</contactInfo></UpdateInfo>";
    }

    private static void assertRefused(YTOLogisticsReturnVO vo, YTOErrorCodeReturnEnum reason) {
        assertFalse(vo.getSuccess());
        assertEquals(reason.getDesc(), vo.getReason());
    }

    /**
     * Writes the lines in GBK to a temp file and uploads it under logistics/ plus the temp file's
     * name; the returned reference becomes fileUrl.
     */
    private static BatchAuditOrderParam upload(String lines) throws Exception {
        File file = File.createTempFile("sign", ".txt");
        Files.write(file.toPath(), lines.getBytes("GBK"));
        BatchAuditOrderParam param = new BatchAuditOrderParam();
        param.setFileUrl(UploadTool.uploadOssNotCDN(file, "logistics/" + file.getName(), "text/plain"));
        return param;
    }

    private LogisticsOrderDto row(String logisticsId) {
        // Streams the table while holding the store's monitor and returns the first row with that
        // id; an absent id throws from get.
        synchronized (store) {
            return store.table("LogisticsOrderDto", LogisticsOrderDto.class).stream()
                    .filter(row -> logisticsId.equals(row.getLogisticsId())).findFirst().get();
        }
    }
}
