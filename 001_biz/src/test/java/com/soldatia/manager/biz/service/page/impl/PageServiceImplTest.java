/*
 * Integration tests of PageService against a Spring context and the remote page center. They cover
 * paging and single-page lookup by owner or admin power, and saving pages whose Base64 code is
 * decoded, uploaded to object storage and fingerprinted by MD5. They also cover the cache entries
 * a save drops or a read fills, and copying pages into land pages tied to an item. Tests that
 * switch the signed-in admin use RequestTool.setAdmin, and signIn goes back to admin 1.
 * assertRefused compares exception messages exactly.
 */
package com.soldatia.manager.biz.service.page.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Value;

import cn.com.duiba.sso.api.tool.RequestTool;
import cn.com.duiba.wolf.cache.AdvancedCacheClient;

import com.google.common.io.Resources;
import com.soldatia.center.api.dto.page.BaiqiPageDto;
import com.soldatia.center.api.params.param.PagePagingParam;
import com.soldatia.center.api.remoteservice.page.RemotePageBackendService;
import com.soldatia.center.api.remoteservice.page.RemotePageComponentService;
import com.soldatia.manager.biz.BaseContextTest;
import com.soldatia.manager.biz.params.page.LandPageSaveParam;
import com.soldatia.manager.biz.params.page.PageSaveParam;
import com.soldatia.manager.biz.service.page.PageService;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.page.PageEditVO;
import com.soldatia.manager.biz.vo.page.PagePagingVO;
import com.soldatia.manager.common.constant.DomainConstantUtil;

/**
 * Pages on pages.json: 5001 item detail page of admin 1 ("admin"), 5002 item detail and 5003
 * collection pages of someone else, 5004 a component page with two components and two form
 * strategies, 5005 a land page of admin 1, 5006 a collection page of admin 2 ("pgs5user"), 5007 a
 * component page without components. Admin 1 holds the collection and land page powers; admin 2
 * holds none, and no one has a power over item detail pages.
 */
public class PageServiceImplTest extends BaseContextTest {

    /**
     * This matches the stored code of page 5001, so saving 5001 with it counts as unchanged code
     * and keeps the stored URL.
     */
    private static final String OWN_HTML = "<html>pgs5 own</html>";

    @Resource
    private PageService pageService;

    @Resource
    private RemotePageBackendService remotePageBackendService;

    @Resource
    private RemotePageComponentService remotePageComponentService;

    /**
     * Bound by bean name so the test reads and writes the same cache the service uses for page ids
     * and page code.
     */
    @Resource(name = "redisTemplate")
    private AdvancedCacheClient advancedCacheClient;

    /**
     * Prefix of uploaded page URLs: a new item detail page is expected at "http:" + objectPath +
     * "pages/ITEM_DETAIL/…".
     */
    @Value("${oss.objectPath}")
    private String objectPath;

    @Test
    public void find4PagingListsOtherAdminsPagesWithThePower() {
        // The arguments are the name filter, the page types, the tab ("all"), the start row and
        // the page size.
        Pagenation<PagePagingVO> page = pageService.find4Paging("pgs5 coll", types(2), "all", 0, 10);

        assertEquals(Integer.valueOf(2), page.getTotal());
        // The order is as the service returns it: 5006 comes before 5003.
        assertEquals(Arrays.asList(5006L, 5003L), Arrays.asList(page.getList().get(0).getId(), page.getList().get(1).getId()));
        // Creation time comes back as a formatted string, not a date.
        assertEquals("2020-01-02 03:04:05", page.getList().get(1).getGmtCreate());
    }

    @Test
    public void find4PagingListsOnlyOwnPagesWithoutThePower() {
        // no power covers item detail pages: admin 1 sees 5001 but not 5002, nor its land page 5005
        Pagenation<PagePagingVO> page = pageService.find4Paging("pgs5 detail", types(1), "all", 0, 10);
        assertEquals(Integer.valueOf(1), page.getTotal());
        assertEquals(Long.valueOf(5001), page.getList().get(0).getId());

        // Admin 2 holds no power, so only its own collection page 5006 is listed.
        RequestTool.setAdmin(admin(2L, "pgs5user"));
        page = pageService.find4Paging("pgs5 coll", types(2), "all", 0, 10);
        assertEquals(Integer.valueOf(1), page.getTotal());
        assertEquals(Long.valueOf(5006), page.getList().get(0).getId());

        // the land page tab lists land pages of every type
        page = pageService.find4Paging("pgs5 land", types(5), "myLandPage", 0, 10);
        // Admin 2 owns no land page, so the land tab is empty for it.
        assertEquals(Integer.valueOf(0), page.getTotal());
        // Back as admin 1, whose land page 5005 appears.
        signIn();
        page = pageService.find4Paging("pgs5 land", types(5), "myLandPage", 0, 10);
        assertEquals(Long.valueOf(5005), page.getList().get(0).getId());
    }

    @Test
    public void savePageUploadsANewPage() throws Exception {
        String html = "<html>pgs5 new</html>";
        // A null id makes savePage create a page rather than update one.
        pageService.savePage("admin", saveParam(null, 1, "pgs5 new page", html));

        // The page is read back from the center directly, by name, to see the stored fields rather
        // than the service's view.
        BaiqiPageDto saved = remotePageBackendService.find4Paging(query("pgs5 new page")).getList().get(0);
        assertTrue(saved.getPageUrl(), saved.getPageUrl().startsWith("http:" + objectPath + "pages/ITEM_DETAIL/"));
        // The uploaded object is fetched over HTTP and decoded as UTF-8, proving the Base64 code
        // was decoded before upload.
        assertEquals(html, Resources.toString(new URL(saved.getPageUrl()), StandardCharsets.UTF_8));
        assertEquals(DigestUtils.md5Hex(html), saved.getPageMd5());
        assertEquals("admin", saved.getCreateName());
        assertEquals(Integer.valueOf(1), saved.getPageStatus());
        assertEquals(saved.getId(), pageService.find4Paging("pgs5 new page", types(1), "all", 0, 10).getList().get(0).getId());
    }

    @Test
    public void savePageKeepsTheUrlOfUnchangedCodeAndDropsTheCacheKey() {
        // This seeds a stale entry with a one-minute expiry; the save must remove it.
        advancedCacheClient.set("page:id:5001", "stale", 1, TimeUnit.MINUTES);

        pageService.savePage("admin", saveParam(5001L, 1, "pgs5 detail own", OWN_HTML));

        BaiqiPageDto page = remotePageBackendService.findById(5001L);
        assertEquals("http://127.0.0.1/pgs5-5001.html", page.getPageUrl());
        assertEquals("admin", page.getCreateName());
        assertNull(advancedCacheClient.get("page:id:5001"));
    }

    @Test
    public void savePageOfAnotherAdminNeedsThePower() {
        // admin 1 holds the collection edit power: the changed code of 5003 is uploaded
        pageService.savePage("admin", saveParam(5003L, 2, "pgs5 coll other", "<html>pgs5 5003</html>"));
        // The stored digest no longer equals the listed one, so the new code was uploaded and
        // fingerprinted.
        assertNotEquals("c6f0a52772625d4b8bd9f64395a6cc9a", remotePageBackendService.findPageMd5(5003L));

        // Page 5002 belongs to someone else and no power covers item detail pages.
        assertRefused(() -> pageService.savePage("admin", saveParam(5002L, 1, "x", OWN_HTML)), "NOT_ALLOWED");
        // An id the center does not hold is refused before saving.
        assertRefused(() -> pageService.savePage("admin", saveParam(5998L, 1, "x", OWN_HTML)), "更新的页面不存在");
        // the center refuses to save a page id it does not hold
        assertRefused(() -> pageService.savePage("admin", saveParam(0L, 1, "x", OWN_HTML)), "保存页面出错");
        RequestTool.setAdmin(admin(2L, "pgs5user"));
        // Admin 2 lacks the collection power, so another admin's page 5003 is refused.
        assertRefused(() -> pageService.savePage("pgs5user", saveParam(5003L, 2, "x", OWN_HTML)), "NOT_ALLOWED");
    }

    @Test
    public void findByIdReadsTheCodeBackFromTheUrl() {
        // The newlines check that the code survives Base64, upload and read-back unchanged.
        pageService.savePage("admin", saveParam(null, 2, "pgs5 read", "<html>\n<b>pgs5</b>\n</html>"));
        Long id = remotePageBackendService.find4Paging(query("pgs5 read")).getList().get(0).getId();

        PageEditVO page = pageService.findById(id);

        assertEquals("pgs5 read", page.getPageName());
        assertEquals("<html>\n<b>pgs5</b>\n</html>", page.getCode());
        // findById caches the code under the page URL as its key.
        assertEquals(page.getCode(), advancedCacheClient.get(remotePageBackendService.findById(id).getPageUrl()));
        // Id 0 and an unknown id both give null instead of throwing.
        assertNull(pageService.findById(0L));
        assertNull(pageService.findById(5999L));
    }

    @Test
    public void findByPageIdNeedsTheTypeAndTheOwnerOrThePower() {
        // A single match is wrapped in a one-row page with total 1.
        Pagenation<PagePagingVO> page = pageService.findByPageId(5003L, types(2));
        assertEquals(Integer.valueOf(1), page.getTotal());
        assertEquals("pgs5 coll other", page.getList().get(0).getPageName());

        // The type must match the page: 5003 is a collection page, not type 1.
        assertNull(pageService.findByPageId(5003L, types(1)));
        // Page 5002 is neither admin 1's own nor covered by a power.
        assertNull(pageService.findByPageId(5002L, types(1)));
        RequestTool.setAdmin(admin(2L, "pgs5user"));
        // Admin 2 cannot see 5003 without the power but sees its own 5006.
        assertNull(pageService.findByPageId(5003L, types(2)));
        assertEquals(Long.valueOf(5006), pageService.findByPageId(5006L, types(2)).getList().get(0).getId());
    }

    @Test
    public void saveLandPageCopiesAPlainPage() {
        // This copies another admin's item detail page into a land page for item 5301.
        assertTrue(pageService.saveLandPage(landParam(5002L, 5301L)));

        PagePagingVO land = pageService.find4Paging("pgs5 detail other", types(5), "myLandPage", 0, 10).getList().get(0);
        // The land URL joins the web URL, the item id and the new page id, e.g. id=5301&pid=<copy
        // id>.
        assertEquals(DomainConstantUtil.getQihoWebUrl() + "/item/detail2?id=5301&pid=" + land.getId(), land.getLandPageUrl());
        BaiqiPageDto copy = remotePageBackendService.findById(land.getId());
        assertEquals("admin", copy.getCreateName());
        assertEquals(Integer.valueOf(1), copy.getPageType());
        // A plain copy reuses the source URL; nothing is uploaded again.
        assertEquals("http://127.0.0.1/pgs5-5002.html", copy.getPageUrl());
        // The copy keeps the name but is not listed on the item detail tab.
        assertEquals(Integer.valueOf(0), pageService.find4Paging("pgs5 detail other", types(1), "all", 0, 10).getTotal());
    }

    @Test
    public void saveLandPageCopiesAComponentPageWithItsComponentsAndForms() {
        // A component page copy must carry its two components and two form strategies.
        assertTrue(pageService.saveLandPage(landParam(5004L, 5302L)));

        PagePagingVO land = pageService.find4Paging("pgs5 comp", types(5), "myLandPage", 0, 10).getList().get(0);
        // The copy keeps the source page type 3.
        assertEquals(Integer.valueOf(3), land.getPageType());
        assertEquals(DomainConstantUtil.getQihoWebUrl() + "/item/detail2?id=5302&pid=" + land.getId(), land.getLandPageUrl());
        assertEquals(2, remotePageComponentService.findPageComponentById(land.getId()).getComponentList().size());
        assertEquals(2, remotePageComponentService.findPageFormById(land.getId()).size());
    }

    @Test
    public void saveLandPageRefusesBadIds() {
        // Unknown page, null item id, and a component page without components are each refused
        // with their own message.
        assertRefused(() -> pageService.saveLandPage(landParam(5999L, 5301L)), "页面Id错误");
        assertRefused(() -> pageService.saveLandPage(landParam(5001L, null)), "商品id错误");
        assertRefused(() -> pageService.saveLandPage(landParam(5007L, 5301L)), "页面模板不存在");
    }

    private static List<Integer> types(int type) {
        return Collections.singletonList(type);
    }

    private static PageSaveParam saveParam(Long id, int type, String name, String html) {
        PageSaveParam param = new PageSaveParam();
        param.setId(id);
        param.setPageType(type);
        param.setPageName(name);
        // Code is sent Base64-encoded from UTF-8 bytes, as savePage expects.
        param.setCode(Base64.encodeBase64String(html.getBytes(StandardCharsets.UTF_8)));
        return param;
    }

    private static PagePagingParam query(String name) {
        PagePagingParam param = new PagePagingParam();
        param.setPageName(name);
        return param;
    }

    private static LandPageSaveParam landParam(Long pageId, Long itemId) {
        LandPageSaveParam param = new LandPageSaveParam();
        param.setPageId(pageId);
        param.setItemId(itemId);
        return param;
    }

    /**
     * The AssertionError thrown by fail is not a RuntimeException, so a call that does not throw
     * still fails the test.
     */
    private static void assertRefused(Runnable call, String message) {
        try {
            call.run();
            fail("expected: " + message);
        } catch (RuntimeException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
