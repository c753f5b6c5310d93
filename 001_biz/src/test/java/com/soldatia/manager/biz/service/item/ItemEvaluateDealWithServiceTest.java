/*
 * Tests the import of item evaluations from uploaded Excel files through
 * ItemEvaluateDealWithService with ItemEvaluateImportHandler, and tests ReadExcelUtil.getExcelInfo
 * directly. The helpers build a workbook with one header row and one row per String[], upload it
 * to object storage and read the saved ItemEvaluateDto records back from CenterStore by item id.
 * The cases are saved rows, a cap of 50 evaluations per item, rows skipped as unreadable, a file
 * that was never uploaded, and choosing between .xls and .xlsx, including while another thread
 * reads at the same time.
 */
package com.soldatia.manager.biz.service.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.soldatia.center.api.dto.item.ItemEvaluateDto;
import com.soldatia.center.api.remoteservice.item.RemoteItemEvaluateBackendService;
import com.soldatia.center.api.standin.CenterStore;
import com.soldatia.manager.biz.BaseContextTest;
import com.soldatia.manager.biz.runnable.ItemEvaluateImportHandler;
import com.soldatia.manager.biz.vo.item.ItemEvaluateDealWithVO;
import com.soldatia.manager.common.util.ReadExcelUtil;
import com.soldatia.manager.common.util.UploadTool;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.joda.time.LocalDateTime;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;

public class ItemEvaluateDealWithServiceTest extends BaseContextTest {

    @Autowired
    private ItemEvaluateDealWithService itemEvaluateDealWithService;

    @Autowired
    private RemoteItemEvaluateBackendService remoteItemEvaluateBackendService;

    @Autowired
    private CenterStore store;

    @Test
    public void submitDealWithTaskSavesRows() throws Exception {
        // The content "好用,很好" contains a comma and must still be saved as one field.
        String url = upload(true, row("7601-1", "4", "好用,很好"), row("7601-2", "5", "不错"));
        ItemEvaluateDealWithVO vo = itemEvaluateDealWithService.submitDealWithTask(url, 7601L, ItemEvaluateImportHandler.class);
        assertEquals(Integer.valueOf(2), vo.getCount());
        JSONObject info = itemEvaluateDealWithService.findImportWithInfo(vo.getTaskId());
        // The task info reports success as a Boolean, while successCount and failCount are
        // strings.
        assertEquals(true, info.get("success"));
        assertEquals("2", info.get("successCount"));
        assertEquals("0", info.get("failCount"));
        List<ItemEvaluateDto> saved = evaluations(7601L);
        assertEquals(2, saved.size());
        ItemEvaluateDto first = saved.get(0);
        assertEquals("7601-1", first.getOrderId());
        assertEquals("13800007601", first.getMobile());
        assertEquals(Integer.valueOf(4), first.getRating());
        assertEquals("好用,很好", first.getEvaluateContent());
        // gmtCreate is parsed from the row's "2024-01-02 10:00:00" text into that local date and
        // time.
        assertEquals(new LocalDateTime(2024, 1, 2, 10, 0, 0).toDate(), first.getGmtCreate());
    }

    @Test
    public void submitDealWithTaskCapsAtFifty() throws Exception {
        fill(7602L, 50);
        ItemEvaluateDealWithVO full = itemEvaluateDealWithService.submitDealWithTask(
                upload(false, row("7602-1", "5", "好")), 7602L, ItemEvaluateImportHandler.class);
        assertEquals(Integer.valueOf(-1), full.getCount());
        assertNull(full.getTaskId());
        assertEquals(50, evaluations(7602L).size());

        fill(7603L, 48);
        ItemEvaluateDealWithVO part = itemEvaluateDealWithService.submitDealWithTask(upload(true, row("7603-1", "5", "a"),
                row("7603-2", "5", "b"), row("7603-3", "5", "c")), 7603L, ItemEvaluateImportHandler.class);
        assertEquals(Integer.valueOf(2), part.getCount());
        assertEquals(50, evaluations(7603L).size());
    }

    @Test
    public void submitDealWithTaskSkipsUnreadableRows() throws Exception {
        String[] blankMobile = row("7604-2", "5", "b");
        blankMobile[3] = null;
        String url = upload(false, row("7604-1", "3", "a"), blankMobile, row("7604-3", "x", "c"), row("7604-4", "5", "d"));
        ItemEvaluateDealWithVO vo = itemEvaluateDealWithService.submitDealWithTask(url, 7604L, ItemEvaluateImportHandler.class);
        assertEquals(Integer.valueOf(2), vo.getCount());
        assertEquals(Arrays.asList("7604-1", "7604-4"),
                evaluations(7604L).stream().map(ItemEvaluateDto::getOrderId).collect(Collectors.toList()));

        // rows after two blank rows are read too
        vo = itemEvaluateDealWithService.submitDealWithTask(upload(true, row("7607-1", "5", "a"), null, null,
                row("7607-4", "5", "d")), 7607L, ItemEvaluateImportHandler.class);
        assertEquals(Integer.valueOf(2), vo.getCount());
    }

    @Test
    public void submitDealWithTaskWithMissingFile() {
        ItemEvaluateDealWithVO vo = itemEvaluateDealWithService.submitDealWithTask("item/evaluate/missing-7605.xlsx",
                7605L, ItemEvaluateImportHandler.class);
        assertNull(vo.getTaskId());
        assertNull(vo.getCount());
        assertEquals(0, evaluations(7605L).size());
    }

    @Test
    public void getExcelInfoReadsXlsAndXlsx() throws Exception {
        // getExcelInfo joins each data row's cells with commas in column order. The numeric rating
        // comes back as "5", not "5.0", and the header row is not returned.
        List<String> expected = Collections.singletonList("7606-1,7606,商品,13800007606,5,好,2024-01-02 10:00:00,商家");
        assertEquals(expected, ReadExcelUtil.getExcelInfo(multipart("a.xlsx", true, row("7606-1", "5", "好"))));
        assertEquals(expected, ReadExcelUtil.getExcelInfo(multipart("a.xls", false, row("7606-1", "5", "好"))));
        // The bytes are a valid .xlsx, but the name ends in .csv and the result is empty. The file
        // name's extension decides the format.
        assertTrue(ReadExcelUtil.getExcelInfo(multipart("a.csv", true, row("7606-1", "5", "好"))).isEmpty());

        // an .xlsx read on another thread meanwhile leaves this .xls read as .xls
        MockMultipartFile xlsx = multipart("b.xlsx", true, row("7606-2", "5", "好"));
        // The overridden getInputStream starts a full .xlsx read on another thread and waits for
        // it to finish before returning this .xls file's bytes, so the two reads overlap within
        // this one call.
        MockMultipartFile xls = new MockMultipartFile("file", "a.xls", "application/vnd.ms-excel", workbook(false, row("7606-1", "5", "好"))) {
            @Override
            public InputStream getInputStream() throws IOException {
                Thread other = new Thread(() -> ReadExcelUtil.getExcelInfo(xlsx));
                other.start();
                try {
                    other.join();
                } catch (InterruptedException e) {
                    // The interrupt is wrapped in IOException because that is the only checked
                    // exception getInputStream may throw.
                    throw new IOException(e);
                }
                return super.getInputStream();
            }
        };
        assertEquals(expected, ReadExcelUtil.getExcelInfo(xls));
    }

    /** A row in the columns of EvaluateExportModel; the rating is a numeric cell. */
    private static String[] row(String orderId, String rating, String content) {
        String itemId = orderId.substring(0, 4);
        return new String[] {orderId, itemId, "商品", "1380000" + itemId, rating, content, "2024-01-02 10:00:00", "商家"};
    }

    /**
     * Row 0 holds a single header cell, and rows[r] goes to sheet row r + 1. A null row or cell is
     * skipped, which leaves a gap. Column 4 becomes a numeric cell only when it is all digits, so
     * "4" is written as 4.0 and "x" stays text.
     */
    private static byte[] workbook(boolean xlsx, String[]... rows) throws Exception {
        Workbook wb = xlsx ? new XSSFWorkbook() : new HSSFWorkbook();
        wb.createSheet().createRow(0).createCell(0).setCellValue("订单ID");
        for (int r = 0; r < rows.length; r++) {
            if (rows[r] == null) {
                continue;
            }
            Row row = wb.getSheetAt(0).createRow(r + 1);
            for (int c = 0; c < rows[r].length; c++) {
                if (rows[r][c] == null) {
                    continue;
                }
                if (c == 4 && rows[r][c].matches("\\d+")) {
                    row.createCell(c).setCellValue(Double.parseDouble(rows[r][c]));
                } else {
                    row.createCell(c).setCellValue(rows[r][c]);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        wb.write(out);
        return out.toByteArray();
    }

    private static String upload(boolean xlsx, String[]... rows) throws Exception {
        // The temp file keeps an .xlsx or .xls suffix, and its name becomes part of the storage
        // key, so the uploaded key carries the format too.
        File file = File.createTempFile("evaluate", xlsx ? ".xlsx" : ".xls");
        Files.write(file.toPath(), workbook(xlsx, rows));
        return UploadTool.uploadOssNotCDN(file, "item/evaluate/" + file.getName(), "application/vnd.ms-excel");
    }

    private static MockMultipartFile multipart(String name, boolean xlsx, String[]... rows) throws Exception {
        return new MockMultipartFile("file", name, "application/vnd.ms-excel", workbook(xlsx, rows));
    }

    /**
     * Saves count records that carry only the item id, so an item can be brought to or near the
     * cap of 50 before an import.
     */
    private void fill(Long itemId, int count) {
        ItemEvaluateDto[] dtos = new ItemEvaluateDto[count];
        for (int i = 0; i < count; i++) {
            dtos[i] = new ItemEvaluateDto();
            dtos[i].setItemId(itemId);
        }
        remoteItemEvaluateBackendService.batchSaveItemEval(Arrays.asList(dtos));
    }

    private List<ItemEvaluateDto> evaluations(Long itemId) {
        synchronized (store) {
            return store.table("ItemEvaluateDto", ItemEvaluateDto.class).stream()
                    .filter(dto -> itemId.equals(dto.getItemId())).collect(Collectors.toList());
        }
    }
}
