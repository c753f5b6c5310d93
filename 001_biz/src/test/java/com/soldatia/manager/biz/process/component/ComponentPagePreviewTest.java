/*
 * Drives the component page preview end to end. Components are created through ComponentService
 * with Base64-encoded HTML, CSS and JS, their ids are found again through RemoteComponentService,
 * and ComponentPageDecider hands out the processor for a page type, whose preview is then called.
 * Each test fetches the written page, and the CSS and JS files it links, over HTTP to check how
 * the code was merged. Refusals are checked by the exact QihoManagerException message, inside the
 * context and signed-in admin that BaseContextTest sets up.
 */
package com.soldatia.manager.biz.process.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.com.duiba.wolf.utils.SecurityUtils;

import com.google.common.base.Charsets;
import com.google.common.io.BaseEncoding;
import com.google.common.io.Resources;
import com.soldatia.center.api.dto.component.ComponentDto;
import com.soldatia.center.api.enums.component.ComponentTypeEnum;
import com.soldatia.center.api.enums.page.PageTypeEnum;
import com.soldatia.center.api.remoteservice.component.RemoteComponentService;
import com.soldatia.manager.biz.BaseContextTest;
import com.soldatia.manager.biz.params.component.ComponentPagePreParam;
import com.soldatia.manager.biz.params.component.ComponentParam;
import com.soldatia.manager.biz.params.component.ComponentSimpleParam;
import com.soldatia.manager.biz.service.component.ComponentService;
import com.soldatia.manager.biz.vo.component.ComponentPagePreviewVO;
import com.soldatia.manager.common.constant.DomainConstantUtil;
import com.soldatia.manager.common.exception.QihoManagerException;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class ComponentPagePreviewTest extends BaseContextTest {

    @Autowired
    private ComponentService componentService;

    @Autowired
    private RemoteComponentService remoteComponentService;

    /**
     * The script URL a collection page must link, read from the same property the context
     * resolves.
     */
    @Value("${component.page.collection.main.js}")
    private String collectionMainJs;

    @Test
    public void itemDetailPreview() throws Exception {
        Long banner = create(ComponentTypeEnum.BANNER, "<div id=\"b\"></div>", ".b{}", "b();");
        // An item-detail preview is refused without an order-form component, as refusals shows, so
        // one sits next to the banner.
        Long form = create(ComponentTypeEnum.ORDER_FORM, "<form id=\"f\"></form>", ".f{}", "f();");
        ComponentPagePreParam param = param(banner, form);
        param.setTotalConfig("{\"a\":1}");
        ComponentPagePreviewVO vo = ComponentPageDecider.getProcessor(PageTypeEnum.COMPONENT_ITEM_DETAIL).preview(param);

        String page = read(vo.getPageFileUrl());
        // The MD5 in the result must match the text fetched back as UTF-8, so it covers exactly
        // what was written.
        assertEquals(SecurityUtils.encode2StringByMd5(page), vo.getMd5());
        // Component HTML is joined in list order, with CRLF between the pieces.
        assertTrue(page, page.contains("<div id=\"b\"></div>\r\n<form id=\"f\"></form>"));
        assertTrue(page, page.contains("var CONFIG = {\"a\":1};"));
        // The page links its CSS by a protocol-relative URL under /component/page/, so http: is
        // prefixed before fetching; the CSS pieces are joined with no separator, ".b{}" + ".f{}".
        assertEquals(".b{}.f{}", read("http:" + find(page, "href=\"(//[^\"]+/component/page/[^\"]+\\.css)\"")));
        assertEquals("b();f();", read("http:" + find(page, "src=\"(//[^\"]+/component/page/[^\"]+\\.js)\"")));
        // The preview URL is the web root plus /page/preview, the page id 4100 set by param, and
        // the page file URL appended as it is.
        assertEquals(DomainConstantUtil.getQihoWebUrl() + "/page/preview?id=4100&fileUrl=" + vo.getPageFileUrl(), vo.getPreUrl());
    }

    @Test
    public void collectionPreview() throws Exception {
        Long banner = create(ComponentTypeEnum.BANNER, "<div id=\"b\"></div>", ".b{}", "b();");
        Long buoy = create(ComponentTypeEnum.COLLECTION_BUOY, "<i id=\"u\"></i>", ".u{}", "u();");
        ComponentPagePreviewVO vo = ComponentPageDecider.getProcessor(PageTypeEnum.COMPONENT_COLLECTION_PAGE)
                .preview(param(banner, buoy));

        String page = read(vo.getPageFileUrl());
        assertTrue(page, page.contains("<div id=\"b\"></div>\r\n<i id=\"u\"></i>"));
        assertTrue(page, page.contains("src=\"" + collectionMainJs + "\""));
        assertEquals("b();u();", read("http:" + find(page, "src=\"(//[^\"]+/component/page/[^\"]+\\.js)\"")));
    }

    /**
     * Each refusal compares the full message text, so rewording a message in a processor breaks
     * this test.
     */
    @Test
    public void refusals() {
        ComponentPageProcessor item = ComponentPageDecider.getProcessor(PageTypeEnum.COMPONENT_ITEM_DETAIL);
        ComponentPageProcessor collection = ComponentPageDecider.getProcessor(PageTypeEnum.COMPONENT_COLLECTION_PAGE);
        // An unknown id is refused with a message that names it, here 4999.
        assertRefused("组件id = [4999]不存在", () -> item.preview(param(4001L, 4999L)));
        // 4001 is a banner; an item detail page needs an order form
        assertRefused("下单表单类型组件不存在", () -> item.preview(param(4001L)));
        assertRefused("保存失败，请检查组件配置是否正确", () -> collection.preview(param(4001L, 4002L)));
        // the code of 4001 lies at a URL nothing answers
        assertRefused("组件代码解析错误", () -> collection.preview(param(4001L)));
        // The empty CSS becomes an empty Base64 string, and the item-detail processor refuses it
        // even though HTML and JS are present.
        Long noCss = create(ComponentTypeEnum.ORDER_FORM, "<form></form>", "", "f();");
        assertRefused("Css代码为空", () -> item.preview(param(noCss)));
    }

    private Long create(ComponentTypeEnum type, String html, String css, String js) {
        ComponentParam param = new ComponentParam();
        param.setComponentType(type.getNum());
        param.setComponentName("preview-" + System.nanoTime());
        param.setHtmlCode(BaseEncoding.base64().encode(html.getBytes(Charsets.UTF_8)));
        param.setCssCode(BaseEncoding.base64().encode(css.getBytes(Charsets.UTF_8)));
        param.setJsCode(BaseEncoding.base64().encode(js.getBytes(Charsets.UTF_8)));
        componentService.createComponent(param);
        // System.nanoTime keeps the name unique, so scanning every component of the type finds
        // this one; if none matches, the test ends with an AssertionError.
        for (ComponentDto dto : remoteComponentService.listByType(type)) {
            if (param.getComponentName().equals(dto.getComponentName())) {
                return dto.getId();
            }
        }
        throw new AssertionError("component not created");
    }

    /**
     * Builds the request with one entry per id, in the given order that the merged code follows,
     * and the fixed page id 4100 that reappears in preUrl.
     */
    private static ComponentPagePreParam param(Long... ids) {
        List<ComponentSimpleParam> list = new ArrayList<>();
        for (Long id : ids) {
            ComponentSimpleParam simple = new ComponentSimpleParam();
            simple.setComponentId(id);
            list.add(simple);
        }
        ComponentPagePreParam param = new ComponentPagePreParam();
        param.setList(list);
        param.setId(4100L);
        return param;
    }

    private static String read(String url) throws Exception {
        return Resources.toString(new URL(url), Charsets.UTF_8);
    }

    /**
     * Returns the first capture group of the first match, failing with the whole page as the
     * message when nothing matches.
     */
    private static String find(String page, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(page);
        assertTrue(page, matcher.find());
        return matcher.group(1);
    }

    /**
     * Passes only on a QihoManagerException with exactly this message; the AssertionError from
     * fail is not caught, and any other exception propagates and fails the test.
     */
    private static void assertRefused(String message, Runnable call) {
        try {
            call.run();
            fail("expected: " + message);
        } catch (QihoManagerException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
