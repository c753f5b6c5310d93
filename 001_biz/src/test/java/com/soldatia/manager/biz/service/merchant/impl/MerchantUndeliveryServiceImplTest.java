/*
 * Tests MerchantUndeliveryService, which pages, deletes, imports and exports records of the
 * regions a merchant does not deliver to. It relies on seeded records: three regions for merchant
 * 7100 (ids 7002 and 7003 among them) and record 7004 for merchant 7200. Imports are CSV uploads
 * in a stated charset that must start with HEADER. The export writes the same columns plus an add
 * time to a CSV in storage and reports a protocol-relative path.
 */
package com.soldatia.manager.biz.service.merchant.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.collect.Lists;
import com.google.common.io.Resources;
import com.soldatia.manager.biz.BaseContextTest;
import com.soldatia.manager.biz.service.merchant.MerchantUndeliveryService;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.merchant.MerchantUndeliveryVO;
import com.soldatia.manager.biz.vo.merchant.UndeliveryExportVO;
import com.soldatia.manager.common.exception.QihoManagerException;

import java.net.URL;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;

public class MerchantUndeliveryServiceImplTest extends BaseContextTest {

    /**
     * The header must match exactly, in this column order. A file with the first two headers
     * swapped is refused.
     */
    private static final String HEADER = "商家名称,商家id,行政区域代码\n";

    @Autowired
    private MerchantUndeliveryService merchantUndeliveryService;

    @Test
    public void find4PageByMerchantAndRegion() {
        // Page 2 with size 2 over three records holds just the third, id 7003. Filtering by region
        // "120000" narrows the total to the single record 7002.
        Pagenation<MerchantUndeliveryVO> page = merchantUndeliveryService.find4Page(7100L, null, 2, 2);
        assertEquals(Integer.valueOf(3), page.getTotal());
        assertEquals(1, page.getList().size());
        assertEquals(Long.valueOf(7003), page.getList().get(0).getId());
        assertEquals("甲店", page.getList().get(0).getMerchantName());

        page = merchantUndeliveryService.find4Page(7100L, "120000", 1, 20);
        assertEquals(Integer.valueOf(1), page.getTotal());
        assertEquals(Long.valueOf(7002), page.getList().get(0).getId());
    }

    @Test
    public void deleteUndelivery() {
        // An empty id list returns false without deleting anything. Deleting 7004 leaves merchant
        // 7200 with no records.
        assertFalse(merchantUndeliveryService.deleteUndelivery(Collections.emptyList()));
        assertTrue(merchantUndeliveryService.deleteUndelivery(Lists.newArrayList(7004L)));
        assertEquals(Integer.valueOf(0), merchantUndeliveryService.find4Page(7200L, null, 1, 20).getTotal());
    }

    @Test
    public void importUndeliveryInUtf8AndGbk() {
        // Both files list region 320000, and the merchant ends with three distinct codes, so a
        // region that is already stored is not added twice. Each charset argument must match the
        // encoding of its file's bytes.
        merchantUndeliveryService.importUndelivery("UTF-8", csv("UTF-8", HEADER + "丙店,7300,310000\n丙店,7300,320000\n"));
        merchantUndeliveryService.importUndelivery("GBK", csv("GBK", HEADER + "丙店,7300,320000\n丙店,7300,330000\n"));
        Pagenation<MerchantUndeliveryVO> page = merchantUndeliveryService.find4Page(7300L, null, 1, 20);
        assertEquals(Arrays.asList("310000", "320000", "330000"),
                page.getList().stream().map(MerchantUndeliveryVO::getRegionCode).collect(Collectors.toList()));
        assertTrue(page.getList().stream().allMatch(vo -> "丙店".equals(vo.getMerchantName())));
    }

    @Test
    public void importRefusals() {
        assertImportRefused("商家id,商家名称,行政区域代码\n丁店,7400,410000\n", "列头不正确");
        // A header with no rows counts as an empty import. A file whose rows all already exist is
        // refused with the not-imported message.
        assertImportRefused(HEADER, "导入实体为空");
        assertImportRefused(HEADER + "甲店,7100,110000\n甲店,7100,120000\n", "导入不成功或数据都已存在");
    }

    @Test
    public void exportUndeliveryUploadsCsv() throws Exception {
        // Exports the three 7100 records in GBK under merchant/undelivery/<name>.csv, adding an
        // add-time column formatted yyyy-MM-dd HH:mm:ss. The path has no scheme, so "http:" is put
        // in front before reading.
        UndeliveryExportVO vo = merchantUndeliveryService.exportUndelivery(7100L, null, "GBK", "undelivery-7100");
        assertEquals(Integer.valueOf(3), vo.getCount());
        assertTrue(vo.getFilePath().endsWith("merchant/undelivery/undelivery-7100.csv"));
        assertEquals(Arrays.asList("商家名称,商家id,行政区域代码,添加时间", "甲店,7100,110000,2024-01-02 10:00:00",
                "甲店,7100,120000,2024-01-03 11:30:00", "甲店,7100,130000,2024-01-04 12:00:05"),
                Resources.readLines(new URL("http:" + vo.getFilePath()), Charset.forName("GBK")));
    }

    @Test(expected = QihoManagerException.class)
    public void exportRefusesNameOutsideTempDir() {
        merchantUndeliveryService.exportUndelivery(7100L, null, "UTF-8", "../undelivery-7100");
    }

    private void assertImportRefused(String content, String message) {
        try {
            merchantUndeliveryService.importUndelivery("UTF-8", csv("UTF-8", content));
            fail("import accepted: " + content);
        } catch (QihoManagerException e) {
            assertEquals(message, e.getMessage());
        }
    }

    /**
     * Encodes the text in the given charset, so the GBK case really uploads GBK bytes.
     */
    private static MockMultipartFile csv(String charset, String content) {
        return new MockMultipartFile("file", "undelivery.csv", "text/csv", content.getBytes(Charset.forName(charset)));
    }
}
