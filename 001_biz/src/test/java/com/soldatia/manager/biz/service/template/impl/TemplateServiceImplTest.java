/*
 * Integration tests of TemplateService with the remote template center and Redis. They check the
 * SMS template list (carrier name, bind type, support flags, merchant and app filters, paging past
 * the end). They check the rules when adding or updating templates: one template per code and
 * merchant or app, codes that refuse merchant or app binding, forbidden words read from Redis, and
 * the sign and model checks of the central platform. Refusals are checked by exact
 * QihoManagerException message.
 */
package com.soldatia.manager.biz.service.template.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.Test;
import org.springframework.data.redis.core.StringRedisTemplate;

import com.soldatia.center.api.dto.TemplateDto;
import com.soldatia.center.api.params.template.TemplateParams;
import com.soldatia.center.api.remoteservice.RemoteTemplateService;
import com.soldatia.manager.biz.BaseContextTest;
import com.soldatia.manager.biz.service.template.TemplateService;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.TemplateVO;
import com.soldatia.manager.common.enums.RedisKeyEnum;
import com.soldatia.manager.common.exception.QihoManagerException;
import com.soldatia.manager.common.param.TemplatePageParam;

/**
 * Templates on templates.json, all named "tpl6k..." but 6005: 6001 ORDER_SUCCESS for merchant 6001,
 * 6002 ORDER_SUCCESS for apps 6101 and 6102, 6003 SMS_CODE for all on the central platform, 6004
 * ORDER_SEND for all of an unknown carrier, 6005 PAY_REMIND for merchant 6002. Sign 6001 and
 * model 6001 are valid. Templates added here are named "new6k".
 */
public class TemplateServiceImplTest extends BaseContextTest {

    /**
     * The smsType value that selects the central platform checks of sign and model ids.
     */
    private static final String CENTRAL = "CENTRAL_PLATFORM";

    @Resource
    private TemplateService templateService;

    @Resource
    private RemoteTemplateService remoteTemplateService;

    /**
     * Used to plant and remove the forbidden-word list the service reads.
     */
    @Resource
    private StringRedisTemplate stringRedisTemplate;

    @Test
    public void findTemplateByParamShowsCarrierAndBinding() {
        // A null page number falls back to the first page; the size of 10 covers all four "tpl6k"
        // templates.
        Pagenation<TemplateVO> page = templateService.findTemplateByParam(pageParam(null, "tpl6k", null, null, 10));

        // Four, not five: 6005 is not named "tpl6k".
        assertEquals(Integer.valueOf(4), page.getTotal());
        Map<Long, TemplateVO> byId = page.getList().stream().collect(Collectors.toMap(TemplateVO::getId, Function.identity()));
        TemplateVO merchantBound = byId.get(6001L);
        // smsType is shown as the carrier's display name.
        assertEquals("云片", merchantBound.getSmsType());
        // Bind type 2 is merchant binding (TemplateBindType.MERCHANT), 3 is app binding and 1 is
        // all merchants.
        assertEquals(Integer.valueOf(2), merchantBound.getBindType());
        assertEquals("短信六千商户甲", merchantBound.getMerchantList().get(0).getMerchantName());
        assertEquals(Integer.valueOf(1), merchantBound.getAllBindSupport());
        assertEquals(Integer.valueOf(1), merchantBound.getAppBindSupport());
        assertEquals(Integer.valueOf(3), byId.get(6002L).getBindType());
        TemplateVO smsCode = byId.get(6003L);
        assertEquals("中台短信", smsCode.getSmsType());
        assertEquals(Integer.valueOf(1), smsCode.getBindType());
        // SMS_CODE reports no support for binding to all.
        assertEquals(Integer.valueOf(0), smsCode.getAllBindSupport());
        // A carrier the service cannot name gives a null smsType.
        assertNull(byId.get(6004L).getSmsType());
    }

    @Test
    public void findTemplateByParamFiltersByMerchantNameAndApp() {
        List<TemplateVO> byMerchant = templateService.findTemplateByParam(pageParam("六千商户甲", "tpl6k", null, null, null)).getList();
        assertEquals(1, byMerchant.size());
        assertEquals(Long.valueOf(6001L), byMerchant.get(0).getId());

        // The app id is matched after trimming the spaces around " 6102 ".
        List<TemplateVO> byApp = templateService.findTemplateByParam(pageParam(null, null, " 6102 ", null, null)).getList();
        assertEquals(1, byApp.size());
        assertEquals(Long.valueOf(6002L), byApp.get(0).getId());

        // No match gives total 0 and an empty list, not null.
        Pagenation<TemplateVO> none = templateService.findTemplateByParam(pageParam(null, "none6k", null, null, null));
        assertEquals(Integer.valueOf(0), none.getTotal());
        assertTrue(none.getList().isEmpty());
    }

    @Test
    public void pagingPastTheTotalGivesTheWholeList() {
        // Pages are 1-based: page 2 of size 3 starts at row 3 and holds the last of 4 rows.
        assertEquals(1, templateService.findTemplateByParam(pageParam(null, "tpl6k", null, 2, 3)).getList().size());
        // start 12 passes the total of 4: the page starts over at 0
        Pagenation<TemplateVO> past = templateService.findTemplateByParam(pageParam(null, "tpl6k", null, 5, 3));
        assertEquals(4, past.getList().size());
        assertEquals(Integer.valueOf(4), past.getTotal());
        // start 4 equals the total: an empty page
        assertTrue(templateService.findTemplateByParam(pageParam(null, "tpl6k", null, 3, 2)).getList().isEmpty());
    }

    @Test
    public void addTemplateBindsMerchantsOncePerCode() {
        TemplateParams add = params(null, "ORDER_NOTIFY", "YUNPIAN", "6003", null);
        add.setNoteTemplateId("note6k");
        assertTrue(templateService.addTemplate(add));

        List<TemplateDto> stored = remoteTemplateService.findTemplateByParam(
                TemplateParams.builder().templateCode("ORDER_NOTIFY").relatedMerchantIds("6003").build());
        assertEquals(1, stored.size());
        assertEquals("new6k", stored.get(0).getTemplateName());
        // The noteTemplateId sent ("note6k") is not kept: the stored value is empty.
        assertEquals("", stored.get(0).getNoteTemplateId());

        // A list naming 6003 again is refused even though 6004 is new.
        assertRefused("ONLY_ONE", () -> templateService.addTemplate(params(null, "ORDER_NOTIFY", "YUNPIAN", "6004,6003", null)));
    }

    @Test
    public void addTemplateBindsAppsOncePerApp() {
        // Spaces and the trailing ";" are dropped: " 6201; 6202;" is stored as "6201;6202".
        assertTrue(templateService.addTemplate(params(null, "ORDER_SUCC_400", "YUNPIAN", null, " 6201; 6202;")));

        List<TemplateDto> stored = remoteTemplateService.findTemplateByParam(
                TemplateParams.builder().templateCode("ORDER_SUCC_400").relatedAppIds("6201").build());
        assertEquals(1, stored.size());
        assertEquals("6201;6202", stored.get(0).getRelatedAppIds());
        // App-bound templates store the marker "-2" (RelatedMerchantIdsEnum.APP) as their merchant
        // ids.
        assertEquals("-2", stored.get(0).getRelatedMerchantIds());

        // Overlap on one app, 6202, refuses the whole list.
        assertRefused("媒体6202已存在订单通知模版",
                () -> templateService.addTemplate(params(null, "ORDER_SUCC_400", "YUNPIAN", null, "6202;6203")));
        assertRefused("该短信模版不支持媒体定制",
                () -> templateService.addTemplate(params(null, "ORDER_SEND", "YUNPIAN", null, "6301")));
    }

    @Test
    public void updateTemplateWritesOverItsOwnBinding() {
        // Updating 6005 with its own merchant 6002 does not clash with itself.
        TemplateParams update = params(6005L, null, "YUNPIAN", "6002", null);
        update.setTemplateContext("请尽快付款");
        assertTrue(templateService.updateTemplate(update));

        List<TemplateDto> stored = remoteTemplateService.findTemplateByParam(TemplateParams.builder().templateName("支付提醒6k").build());
        assertEquals("请尽快付款", stored.get(0).getTemplateContext());
        // A null code in the update leaves the stored code in place.
        assertEquals("PAY_REMIND", stored.get(0).getTemplateCode());
    }

    @Test
    public void merchantBindingRefusals() {
        // "-1" means all merchants; ORDER_SEND is already bound to all by 6004.
        assertRefused("REPEAT", () -> templateService.addTemplate(params(null, "ORDER_SEND", "YUNPIAN", "-1", null)));
        assertRefused("NOT_ALLOWED", () -> templateService.addTemplate(params(null, "SMS_CODE", "YUNPIAN", "6001", null)));
        // on update the stored code (SMS_CODE) counts, not the one sent
        assertRefused("NOT_ALLOWED", () -> templateService.updateTemplate(params(6003L, "ORDER_SEND", "YUNPIAN", "6002", null)));
    }

    @Test
    public void sensitiveWordsRefuseTheTemplate() {
        String key = RedisKeyEnum.SENSITIVIE_WORD_KEY.getFinalKey();
        // Words are joined by ";".
        stringRedisTemplate.opsForValue().set(key, "违禁;最好;无关");
        try {
            TemplateParams add = params(null, "ORDER_DELIVERY", "YUNPIAN", "-1", null);
            add.setTemplateContext("最好的违禁品");
            // Only the words found in the content are named, in list order and joined by "、"; "无关"
            // is absent from the content and left out.
            assertRefused("当前模版中 \"违禁、最好\" 为禁用词汇，请修改后保存", () -> templateService.addTemplate(add));
        } finally {
            // The key is removed even when the assertion fails, so later tests see no forbidden
            // words.
            stringRedisTemplate.delete(key);
        }
    }

    @Test
    public void centralPlatformNeedsValidSignModelAndVerificationCode() {
        // The checks run in order: missing ids, then sign, then model, then whether the code may
        // use the carrier.
        assertRefused("中台短信模版Id/签名不能为空", () -> templateService.updateTemplate(central(6003L, null, null, 6001L)));
        assertRefused("当前短信签名Id: 6999 无效", () -> templateService.updateTemplate(central(6003L, null, 6001L, 6999L)));
        assertRefused("当前短信模板Id: 6999 无效", () -> templateService.updateTemplate(central(6003L, null, 6999L, 6001L)));
        assertRefused("当前短信模板代码: ORDER_SEND 不允许绑定该运营商: 中台短信",
                () -> templateService.updateTemplate(central(6004L, null, 6001L, 6001L)));

        // With sign and model 6001, both valid, the update passes.
        assertTrue(templateService.updateTemplate(central(6003L, null, 6001L, 6001L)));
        // on add the code sent counts
        assertTrue(templateService.addTemplate(central(null, "FORGET_PWD", 6001L, 6001L)));
    }

    private static TemplateParams central(Long id, String code, Long modelId, Long signId) {
        // Central templates here are bound to all merchants ("-1") with no app ids.
        TemplateParams params = params(id, code, CENTRAL, "-1", null);
        params.setModelId(modelId);
        params.setSignId(signId);
        return params;
    }

    /** Updates keep the name, so the "tpl6k" list stays as loaded. */
    private static TemplateParams params(Long id, String code, String smsType, String merchantIds, String appIds) {
        // A name is set only for new templates, so added rows are found as "new6k".
        return TemplateParams.builder().id(id).templateName(id == null ? "new6k" : null).templateCode(code).templateContext("内容")
                .smsType(smsType).relatedMerchantIds(merchantIds).relatedAppIds(appIds).build();
    }

    private static TemplatePageParam pageParam(String merchantName, String templateName, String appId, Integer pageNum, Integer pageSize) {
        TemplatePageParam param = new TemplatePageParam();
        param.setMerchantName(merchantName);
        param.setTemplateName(templateName);
        param.setAppId(appId);
        param.setPageNum(pageNum);
        param.setPageSize(pageSize);
        return param;
    }

    /**
     * Only QihoManagerException is caught; any other exception propagates and fails the test.
     */
    private static void assertRefused(String message, Runnable job) {
        try {
            job.run();
            fail("expected: " + message);
        } catch (QihoManagerException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
