/*
 * Implements template queries and writes on top of a remote template service. The paged query
 * turns a merchant name into a comma-joined id list and fetches every matching template remotely.
 * It replaces sms type codes with display messages, marks each template with its bind support and
 * bind type, then pages the list in memory. Add and update run the same checks in a fixed order:
 * Redis sensitive words, app binding, merchant binding only when no app ids are given, then the
 * central-platform sms code check; each check fails by throwing QihoManagerException. The app
 * check rewrites relatedAppIds and relatedMerchantIds on the passed params, so the later steps and
 * the remote call see the rewritten values.
 */
package com.soldatia.manager.biz.service.template.impl;

import cn.com.duiba.message.service.api.dto.SmsSignDto;
import cn.com.duiba.message.service.api.dto.SmsTemplateDto;
import cn.com.duiba.message.service.api.remoteservice.RemoteSmsBackedService;
import cn.com.duiba.wolf.dubbo.DubboResult;
import cn.com.duiba.wolf.utils.BeanUtils;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.soldatia.center.api.dto.TemplateDto;
import com.soldatia.center.api.dto.merchant.MerchantDto;
import com.soldatia.center.api.enums.SmsTypeEnum;
import com.soldatia.center.api.params.template.TemplateParams;
import com.soldatia.center.api.remoteservice.RemoteTemplateService;
import com.soldatia.center.api.remoteservice.merchant.RemoteMerchantService;
import com.soldatia.manager.biz.service.template.TemplateService;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.TemplateVO;
import com.soldatia.manager.common.enums.ErrorCode;
import com.soldatia.manager.common.enums.RedisKeyEnum;
import com.soldatia.manager.common.enums.RelatedMerchantIdsEnum;
import com.soldatia.manager.common.enums.SmsTemplateEnumExt;
import com.soldatia.manager.common.enums.TemplateBindType;
import com.soldatia.manager.common.exception.QihoManagerException;
import com.soldatia.manager.common.param.TemplatePageParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 模板服务实现
 */
@Service
public class TemplateServiceImpl implements TemplateService {

    private static final Logger logger = LoggerFactory.getLogger(TemplateServiceImpl.class);

    @Autowired
    private RemoteMerchantService remoteMerchantService;

    @Autowired
    private RemoteTemplateService remoteTemplateService;

    @Autowired
    private StringRedisTemplate redisTemplate;

    @Autowired
    private RemoteSmsBackedService remoteSmsBackedService;

    /**
     * Separator for the merchant id list built in findTemplateByParam.
     */
    private static final String JOINER = ",";

    /**
     * Separator between the sensitive words kept in Redis, and between app ids in relatedAppIds.
     */
    private static final String JOINER_SENSITIVE = ";";

    /**
     * Marker value of relatedMerchantIds that checkBindParam handles apart: it skips the
     * bind-support check and turns a duplicate into a REPEAT error instead of ONLY_ONE.
     */
    private static final String ALL_TEMPLATE = "-1";

    /**
     * Filters by merchant name, template name and app id, with spaces removed from the app id
     * first. When the merchant name is blank or matches no merchant, merchantIds stays null and is
     * passed to the remote query as null.
     */
    @Override
    public Pagenation<TemplateVO> findTemplateByParam(TemplatePageParam templatePageParam) {
        if (templatePageParam == null) {
            throw new IllegalArgumentException("Param can not be null");
        }
        String merchantIds = null;
        String merchantName = templatePageParam.getMerchantName();
        String templateName = templatePageParam.getTemplateName();
        String appId = StringUtils.remove(templatePageParam.getAppId(), " ");
        if (!StringUtils.isBlank(merchantName)) {
            List<MerchantDto> listByName = remoteMerchantService.findListByName(merchantName);
            if (!CollectionUtils.isEmpty(listByName)) {
                // For example, merchants with ids 3 and 7 give "3,7".
                List<String> ids = listByName.stream().map(MerchantDto::getId).map(String::valueOf).collect(Collectors.toList());
                merchantIds = String.join(JOINER, ids);
            }
        }
        TemplateParams params = TemplateParams.builder().relatedMerchantIds(merchantIds).templateName(templateName).relatedAppIds(appId).build();
        List<TemplateDto> list = remoteTemplateService.findTemplateByParam(params);
        // A known sms type code is replaced by its message text; when fromCode returns null the
        // field is set to null rather than keeping the raw code.
        list.forEach(e ->
          e.setSmsType(SmsTypeEnum.fromCode(e.getSmsType()) == null ? null : SmsTypeEnum.fromCode(e.getSmsType()).getMsg())
        );
        Pagenation<TemplateVO> result = new Pagenation<>();
        List<TemplateVO> templateVOS = BeanUtils.copyList(list, TemplateVO.class);
        if(CollectionUtils.isEmpty(templateVOS)){
            return result.emptyPage();
        }

        // Both bind support flags come from the template code; the bind type comes from the VO's
        // app ids and merchant list, see queryTemplateBindType.
        templateVOS.forEach(template -> {
            template.setAllBindSupport(SmsTemplateEnumExt.getBindSupport(template.getTemplateCode()));
            template.setAppBindSupport(SmsTemplateEnumExt.getAppBindSupport(template.getTemplateCode()));
            template.setBindType(queryTemplateBindType(template));
        });
        // Paging is done in memory over the whole remote result; pageNum defaults to 1 and
        // pageSize to 20 when absent.
        Integer pageNum = templatePageParam.getPageNum();
        pageNum = pageNum == null ? 1:pageNum;
        Integer pageSize = templatePageParam.getPageSize();
        pageSize = pageSize == null ? 20:pageSize;
        int total = templateVOS.size();
        // Example: 45 templates, pageNum 3, pageSize 20 give start 40 and end 60, clipped to 45,
        // so the page holds 5 items. A pageNum of 1 or below starts at 0.
        Integer start = pageNum <= 1?0:(pageNum - 1) * pageSize;
        Integer end = start + pageSize;
        if(end >= total){
            end = total;
        }
        // When the page lies past the end, e.g. 45 templates with pageNum 4 give start 60 and end
        // 45, start is reset to 0, so the page becomes subList(0, 45). When start equals total the
        // page is empty.
        if(start > end && start > total){
            start = 0;
        }

        result.setList(templateVOS.subList(start,end));
        // total is the size of the full filtered list, not of the page.
        result.setTotal(total);
        return result;
    }

    /**
     * Checks run before any write. Merchant binding is checked only when relatedAppIds is still
     * blank after checkAppBindParam has removed spaces and a trailing ';'.
     */
    @Override
    public boolean addTemplate(TemplateParams templateParams) {
        checkSensitiveWord(templateParams);
        checkAppBindParam(templateParams);
        if (StringUtils.isBlank(templateParams.getRelatedAppIds())) {
            checkBindParam(templateParams);
        }
        checkPlatFormSmsCode(templateParams);
        // For YUNPIAN the note template id is cleared to an empty string before saving;
        // updateTemplate has no such step.
        if(SmsTypeEnum.YUNPIAN == SmsTypeEnum.fromCode(templateParams.getSmsType())){
            templateParams.setNoteTemplateId("");
        }
        DubboResult<Void> result = remoteTemplateService.addTemplate(templateParams);
        return result.isSuccess();
    }

    /**
     * 中台短信模板编码校验
     * @param templateParams
     */
    private void checkPlatFormSmsCode(TemplateParams templateParams) {
        // Applies only to CENTRAL_PLATFORM_CODE; any other sms type returns at once.
        SmsTypeEnum smsTypeEnum = SmsTypeEnum.fromCode(templateParams.getSmsType());
        if(SmsTypeEnum.CENTRAL_PLATFORM_CODE != smsTypeEnum){
            return;
        }

        Long modelId = templateParams.getModelId();
        Long signId = templateParams.getSignId();
        // Both ids are required, then each is validated remotely; a null answer from getValidSign
        // or getValidTemplate counts as invalid.
        if(modelId == null || signId == null){
            throw new QihoManagerException("中台短信模版Id/签名不能为空");
        }
        SmsSignDto validSign = remoteSmsBackedService.getValidSign(signId);
        if(validSign == null){
            throw new QihoManagerException("当前短信签名Id: " + signId + " 无效");
        }
        SmsTemplateDto validTemplate = remoteSmsBackedService.getValidTemplate(modelId);
        if(validTemplate == null){
            throw new QihoManagerException("当前短信模板Id: " + modelId + " 无效");
        }
        // On update, the stored template code is read by id, so a code sent in the params does not
        // decide the rule; on add, the code from the params is used. Only the SMS_CODE, FORGET_PWD
        // and UPDATE_PWD codes may use this sms type.
        String templateCode = templateParams.getId() == null ? templateParams.getTemplateCode() : remoteTemplateService.getTemplateCodeById(templateParams.getId());
        boolean isSmsCode = SmsTemplateEnumExt.SMS_CODE.getCode().equals(templateCode);
        boolean isForgetPwd = SmsTemplateEnumExt.FORGET_PWD.getCode().equals(templateCode);
        boolean isUpdatePwd = SmsTemplateEnumExt.UPDATE_PWD.getCode().equals(templateCode);
        if(!(isSmsCode || isForgetPwd || isUpdatePwd)){
            throw new QihoManagerException("当前短信模板代码: " + templateCode + " 不允许绑定该运营商: " + SmsTypeEnum.CENTRAL_PLATFORM_CODE.getMsg());
        }
    }

    /**
     * Runs the same checks as addTemplate in the same order, then sends a BeanUtils copy of the
     * checked params to the remote update.
     */
    @Override
    public boolean updateTemplate(TemplateParams templateParams) {
        checkSensitiveWord(templateParams);
        checkAppBindParam(templateParams);
        if (StringUtils.isBlank(templateParams.getRelatedAppIds())) {
            checkBindParam(templateParams);
        }
        checkPlatFormSmsCode(templateParams);
        return remoteTemplateService.updateTemplate(BeanUtils.copy(templateParams, TemplateParams.class)).isSuccess();
    }

    /**
     * The Redis value is one string of words separated by ';'. An absent or empty value turns the
     * check off.
     */
    private void checkSensitiveWord(TemplateParams templateParams) {
        String sensitiveWord = redisTemplate.opsForValue().get(RedisKeyEnum.SENSITIVIE_WORD_KEY.getFinalKey());
        if (StringUtils.isEmpty(sensitiveWord)) {
            return;
        }
        String templateContext = templateParams.getTemplateContext();
        String[] sensitiveWords = sensitiveWord.split(JOINER_SENSITIVE);
        List<String> hitMessage = new ArrayList<>();
        // Matching is a plain substring test, and every listed word found is reported. For
        // example, words "a;b" against content containing both give a message naming both, joined
        // by '、'.
        for (String word : sensitiveWords) {
            if (templateContext.contains(word)) {
                hitMessage.add(word);
            }
        }
        if (hitMessage.isEmpty()) {
            return;
        }
        String errorMsg = "当前模版中 \"" + StringUtils.join(hitMessage, "、") + "\" ";
        errorMsg += "为禁用词汇，请修改后保存";
        throw new QihoManagerException(errorMsg);
    }


    /**
     * Merchant-binding rule, used only when no app ids are given. The template code must support
     * binding unless relatedMerchantIds is ALL_TEMPLATE, and no other template may share the same
     * code and merchant ids.
     */
    private void checkBindParam(TemplateParams templateParams) {
        if (templateParams == null) {
            throw new IllegalArgumentException("Param can not be null");
        }
        String relatedMerchantIds = templateParams.getRelatedMerchantIds();
        String templateCode = templateParams.getTemplateCode();
        Long id = templateParams.getId();
        // On update, the stored code is used instead of the one in the params.
        if (id != null) {
            templateCode = remoteTemplateService.getTemplateCodeById(templateParams.getId());
        }
        if (!SmsTemplateEnumExt.bindSupport(templateCode) && !Objects.equals(relatedMerchantIds, ALL_TEMPLATE)) {
            throw new QihoManagerException(ErrorCode.NOT_ALLOWED.getMsg());
        }
        TemplateParams params = TemplateParams.builder().relatedMerchantIds(relatedMerchantIds).templateCode(templateCode).build();
        List<TemplateDto> templateDtoList = remoteTemplateService.findTemplateByParam(params);
        // The template being updated is excluded by id, so saving it again is not a duplicate; on
        // add, id is null.
        List<TemplateDto> dtoList = templateDtoList.stream().filter(templateDto -> !Objects.equals(id, templateDto.getId())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(dtoList)) {
            // A clash under ALL_TEMPLATE reports REPEAT; any other clash reports ONLY_ONE.
            if (Objects.equals(relatedMerchantIds, ALL_TEMPLATE)) {
                throw new QihoManagerException(ErrorCode.REPEAT.getMsg());
            }
            throw new QihoManagerException(ErrorCode.ONLY_ONE.getMsg());
        }
    }

    /**
     * APP白名单验证绑定，需要验证当前应用ID下，是否存在相同的短信模板
     *
     * @param templateParams 参数
     */
    private void checkAppBindParam(TemplateParams templateParams) {
        if (templateParams == null) {
            throw new IllegalArgumentException("Param can not be null");
        }
        // Blank relatedAppIds means no app binding; the params are left unchanged and
        // checkBindParam runs instead.
        if (StringUtils.isBlank(templateParams.getRelatedAppIds())) {
            return;
        }
        // Normalises the ids in place: spaces are removed and one trailing ';' is dropped, e.g. "
        // a1; a2;" becomes "a1;a2".
        templateParams.setRelatedAppIds(StringUtils.remove(templateParams.getRelatedAppIds(), " "));
        templateParams.setRelatedAppIds(StringUtils.removeEnd(templateParams.getRelatedAppIds(), JOINER_SENSITIVE));
        String relatedAppIds = templateParams.getRelatedAppIds();
        String templateCode = templateParams.getTemplateCode();
        Long id = templateParams.getId();
        if (id != null) {
            templateCode = remoteTemplateService.getTemplateCodeById(templateParams.getId());
        }
        // The code, read from the stored template when id is set, must allow app binding.
        if (!SmsTemplateEnumExt.appBindSupport(templateCode)) {
            throw new QihoManagerException(ErrorCode.APP_NOT_ALLOWED.getMsg());
        }
        // Another template with the same code returned for these app ids is a clash. The error
        // names only the app ids it shares with the request, as computed by findAppExist.
        TemplateParams params = TemplateParams.builder().relatedAppIds(relatedAppIds).templateCode(templateCode).build();
        List<TemplateDto> templateDtoList = remoteTemplateService.findTemplateByParam(params);
        List<TemplateDto> dtoList = templateDtoList.stream().filter(templateDto -> !Objects.equals(id, templateDto.getId())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(dtoList)) {
            Set<String> existAppIds = findAppExist(dtoList, relatedAppIds);
            String errMsg = Joiner.on("、").appendTo(new StringBuilder("媒体"), existAppIds).append("已存在订单通知模版").toString();
            throw new QihoManagerException(errMsg);
        }
        // 验证通过，但还是要设置商户ID，
        templateParams.setRelatedMerchantIds(RelatedMerchantIdsEnum.APP.getType());
    }

    /**
     * App ids take precedence over a merchant list; a template with neither counts as TOTAL.
     */
    private Integer queryTemplateBindType(TemplateVO template) {
        if (StringUtils.isNotBlank(template.getRelatedAppIds())) {
            return TemplateBindType.APP.getType();
        }
        if (!CollectionUtils.isEmpty(template.getMerchantList())) {
            return TemplateBindType.MERCHANT.getType();
        }
        return TemplateBindType.TOTAL.getType();
    }

    /**
     * 将已存在的模版里面的app ids  转为set, 求已存在的和需要创建的交集
     *
     * @param dtoList        已存在模版
     * @param relatedAppIds  需要新建的模版关联的app ids
     * @return
     */
    private Set<String> findAppExist(List<TemplateDto> dtoList, String relatedAppIds) {
        // Collects every app id of the clashing templates, split on ';', trimmed and without
        // empties. retainAll then keeps only ids also in the request, e.g. stored "a;b" and "c"
        // against request "b;c;d" give {b, c}.
        Set<String> existAppIds = dtoList.stream().filter(s -> StringUtils.isNotBlank(s.getRelatedAppIds()))
                .flatMap(s -> Splitter.on(JOINER_SENSITIVE).omitEmptyStrings().trimResults().splitToList(s.getRelatedAppIds()).stream())
                .collect(Collectors.toSet());

        existAppIds.retainAll(Splitter.on(JOINER_SENSITIVE).omitEmptyStrings().trimResults().splitToList(relatedAppIds));
        return existAppIds;
    }


}
