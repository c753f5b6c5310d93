/*
 * Tests ComponentService create, update, lookup by id and by type, and its refusals. Params carry
 * HTML, CSS and JS as Base64 of UTF-8 text. The expected stored form joins the three with
 * "<split>", is uploaded to a code URL together with its MD5, and is cached under
 * "COMPONENT_FILE_URL:" plus the id. Each test finds a new component's id by listing ORDER_FORM
 * components through RemoteComponentService and matching a unique name. Seeded banner 4001 and the
 * absent id 4999 cover the lookup and refusal cases.
 */
package com.soldatia.manager.biz.service.impl.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import cn.com.duiba.wolf.cache.AdvancedCacheClient;
import cn.com.duiba.wolf.utils.SecurityUtils;

import com.google.common.base.Charsets;
import com.google.common.io.BaseEncoding;
import com.google.common.io.Resources;
import com.soldatia.center.api.dto.component.ComponentDto;
import com.soldatia.center.api.enums.component.ComponentTypeEnum;
import com.soldatia.center.api.remoteservice.component.RemoteComponentService;
import com.soldatia.manager.biz.BaseContextTest;
import com.soldatia.manager.biz.params.component.ComponentParam;
import com.soldatia.manager.biz.service.component.ComponentService;
import com.soldatia.manager.biz.vo.component.ComponentVO;
import com.soldatia.manager.common.exception.QihoManagerException;

import java.net.URL;

import javax.annotation.Resource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ComponentServiceImplTest extends BaseContextTest {

    private static final String HTML = "<div class=\"f\">form</div>";

    /**
     * The expected stored text of a component, with its HTML, CSS and JS joined by "<split>" in
     * that order.
     */
    private static final String CODE = HTML + "<split>.f{color:red}<split>f();";

    @Autowired
    private ComponentService componentService;

    @Autowired
    private RemoteComponentService remoteComponentService;

    /**
     * Used to delete a component's cached code so that findById has to fetch it again from the
     * code URL.
     */
    @Resource(name = "redisTemplate")
    private AdvancedCacheClient advancedCacheClient;

    @Test
    public void createThenFindById() throws Exception {
        Long id = create(HTML, ".f{color:red}", "f();");
        ComponentVO vo = componentService.findById(id);
        assertEquals(HTML, vo.getHtmlCode());
        assertEquals(".f{color:red}", vo.getCssCode());
        assertEquals("f();", vo.getJsCode());
        assertEquals(ComponentTypeEnum.ORDER_FORM.getNum(), vo.getComponentType());
        assertEquals("admin", vo.getOperator());
        assertEquals(SecurityUtils.encode2StringByMd5(CODE), vo.getCodeMd5());
        assertEquals(CODE, Resources.toString(new URL(vo.getCodeUrl()), Charsets.UTF_8));
    }

    @Test
    public void updateUploadsAgainOnlyOnNewCode() throws Exception {
        Long id = create(HTML, ".f{color:red}", "f();");
        String codeUrl = componentService.findById(id).getCodeUrl();

        componentService.updateComponent(param(id, "renamed", HTML, ".f{color:red}", "f();"));
        ComponentVO same = componentService.findById(id);
        assertEquals("renamed", same.getComponentName());
        assertEquals(codeUrl, same.getCodeUrl());

        componentService.updateComponent(param(id, "renamed", HTML, ".f{color:blue}", "f();"));
        ComponentVO changed = componentService.findById(id);
        assertNotEquals(codeUrl, changed.getCodeUrl());
        assertEquals(".f{color:blue}", changed.getCssCode());
        String newCode = HTML + "<split>.f{color:blue}<split>f();";
        assertEquals(SecurityUtils.encode2StringByMd5(newCode), changed.getCodeMd5());
        assertEquals(newCode, Resources.toString(new URL(changed.getCodeUrl()), Charsets.UTF_8));
    }

    @Test
    public void findByIdDownloadsOnCacheMiss() {
        Long id = create(HTML, ".f{color:red}", "// form\nf();");
        String key = "COMPONENT_FILE_URL:" + id;
        advancedCacheClient.remove(key);
        ComponentVO vo = componentService.findById(id);
        assertEquals(HTML, vo.getHtmlCode());
        assertEquals("// form\nf();", vo.getJsCode());
        assertEquals(HTML + "<split>.f{color:red}<split>// form\nf();", advancedCacheClient.get(key));

        // the code of 4001 lies at a URL nothing answers
        advancedCacheClient.remove("COMPONENT_FILE_URL:4001");
        // When the code can't be fetched, the call is refused with the fetch-error message instead
        // of returning a component without code.
        assertRefused("代码文件获取异常", () -> componentService.findById(4001L));
    }

    @Test
    public void findByType() {
        ComponentVO vo = componentService.findByType(ComponentTypeEnum.BANNER.getNum()).stream()
                .filter(e -> e.getId() == 4001L).findFirst().get();
        assertEquals("banner-4001", vo.getComponentName());
        assertEquals(ComponentTypeEnum.BANNER.getNum(), vo.getComponentType());
        assertEquals("2024-01-02 03:04:05", vo.getGmtCreate());
        assertEquals("2024-02-03 04:05:06", vo.getGmtModified());
        assertNull(vo.getHtmlCode());
    }

    @Test
    public void refusals() {
        ComponentParam unknownType = param(null, "x", HTML, "", "");
        unknownType.setComponentType(99);
        assertRefused("组件类型不正确", () -> componentService.createComponent(unknownType));
        // The expected message ends with a space, and it must match exactly.
        assertRefused("无效的组件类型 ", () -> componentService.findByType(99));
        // 4001 is a banner: an update can not change its type
        assertRefused("组件类型不正确", () -> componentService.updateComponent(param(4001L, "x", HTML, "", "")));
        assertRefused("组件不存在", () -> componentService.updateComponent(param(4999L, "x", HTML, "", "")));
        assertRefused("组件不存在，组件id=4999", () -> componentService.findById(4999L));
    }

    private Long create(String html, String css, String js) {
        // Makes the name unique with nanoTime, because the id is found by name afterwards. The
        // result of createComponent is not used. AssertionError is thrown if no ORDER_FORM
        // component carries that name.
        String name = "form-" + System.nanoTime();
        componentService.createComponent(param(null, name, html, css, js));
        for (ComponentDto dto : remoteComponentService.listByType(ComponentTypeEnum.ORDER_FORM)) {
            if (name.equals(dto.getComponentName())) {
                return dto.getId();
            }
        }
        throw new AssertionError("component not created");
    }

    /**
     * Always sets type ORDER_FORM and Base64-encodes each code part. A null id is used for create,
     * while update needs an existing id.
     */
    private static ComponentParam param(Long id, String name, String html, String css, String js) {
        ComponentParam param = new ComponentParam();
        param.setId(id);
        param.setComponentType(ComponentTypeEnum.ORDER_FORM.getNum());
        param.setComponentName(name);
        param.setHtmlCode(base64(html));
        param.setCssCode(base64(css));
        param.setJsCode(base64(js));
        return param;
    }

    private static String base64(String code) {
        return BaseEncoding.base64().encode(code.getBytes(Charsets.UTF_8));
    }

    /**
     * Passes only if the call throws QihoManagerException with exactly the given message. Any
     * other exception propagates and fails the test, and a call that doesn't throw fails with the
     * expected message.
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
