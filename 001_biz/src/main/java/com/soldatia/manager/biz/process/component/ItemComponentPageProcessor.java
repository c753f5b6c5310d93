/*
 * Builds and uploads a preview page for the item-detail set of components. preview takes the
 * component ids from the parameter, and checkPreParam loads those components and checks that every
 * id exists and that each required item-detail component type is present. packageCode then
 * downloads the component code and turns it into code files through base-class helpers.
 * renderTemplate merges the resulting CSS/JS URLs, the HTML code, the page config and three
 * configured asset URLs into pageShell.vm, hashes the output with MD5, uploads it as an HTML file
 * and returns the hash and URL. afterPropertiesSet registers the instance with
 * ComponentPageDecider for COMPONENT_ITEM_DETAIL so the decider can route those pages here.
 */
package com.soldatia.manager.biz.process.component;

import cn.com.duiba.wolf.utils.SecurityUtils;

import com.google.common.collect.Sets;
import com.google.common.io.CharSink;
import com.google.common.io.FileWriteMode;
import com.google.common.io.Files;
import com.soldatia.center.api.dto.component.ComponentDto;
import com.soldatia.center.api.enums.component.ComponentTypeEnum;
import com.soldatia.center.api.enums.component.ComponentUsageTypeEnum;
import com.soldatia.center.api.enums.page.PageTypeEnum;
import com.soldatia.manager.biz.params.component.ComponentPagePreParam;
import com.soldatia.manager.biz.vo.component.ComponentCodeVO;
import com.soldatia.manager.biz.vo.component.ComponentPagePreviewVO;
import com.soldatia.manager.common.constant.DomainConstantUtil;
import com.soldatia.manager.common.exception.QihoManagerException;
import com.soldatia.manager.common.util.AssertUtil;
import com.soldatia.manager.common.util.FileIDGenerator;
import com.soldatia.manager.common.util.UploadTool;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.ui.velocity.VelocityEngineUtils;

/**
 * 商品详情页组件处理器，将组件代码渲染到模板上并上传
 */
@Component
public class ItemComponentPageProcessor extends ComponentPageProcessor implements InitializingBean {

    private static final Logger LOGGER = LoggerFactory.getLogger(ItemComponentPageProcessor.class);

    /**
     * These three asset URLs are injected from Spring properties and passed unchanged into the
     * page shell model as vendorJsReplace, mainJsReplace and baseCssReplace.
     */
    @Value("${component.page.vendor.js}")
    private String vendorJsUrl;

    @Value("${component.page.main.js}")
    private String mainJsUrl;

    @Value("${component.page.base.css}")
    private String baseCssUrl;


    @Override
    public void afterPropertiesSet() throws Exception {
        // Runs after Spring has injected the fields, so the registered instance already has its
        // asset URLs set.
        ComponentPageDecider.registerPorcessor(PageTypeEnum.COMPONENT_ITEM_DETAIL, this);
    }


    @Override
    public ComponentPagePreviewVO preview(ComponentPagePreParam param) {
        //1.check param
        List<Long> idList = param.fetchComponentIds();
        // Validation runs before any code is downloaded, so an unknown id or a missing required
        // type aborts with QihoManagerException and nothing is uploaded.
        List<ComponentDto> componentDtoList = checkPreParam(param, idList);

        //2.package code
        Map<String, String> htmlMap = packageCode(componentDtoList, param, idList);

        //3.construct return vo
        ComponentPagePreviewVO componentPre = new ComponentPagePreviewVO();
        // Both map entries are filled by renderTemplate; it throws rather than return a map
        // without them.
        componentPre.setMd5(htmlMap.get(HTML_MD5_KEY));
        String htmlFileUrl = htmlMap.get(HTML_URL_KEY);
        componentPre.setPageFileUrl(htmlFileUrl);
        // The page id and the uploaded file URL are appended to the query string as-is.
        String prePath = DomainConstantUtil.getQihoWebUrl() + "/page/preview?id=" + param.getId() + "&fileUrl=" + htmlFileUrl;
        componentPre.setPreUrl(prePath);
        return componentPre;
    }


    protected List<ComponentDto> checkPreParam(ComponentPagePreParam param, List<Long> idList) {
        // The request's list must be non-empty; the ids checked below come separately from
        // fetchComponentIds.
        AssertUtil.collectionNotEmpty(param.getList(), "组件列表不能为空");
        //id检查
        List<ComponentDto> componentDtoList = remoteComponentService.listBatchByIds(idList);
        // Duplicate ids collapse in the set. For example, ids 1, 2 and 3 with only 1 and 3
        // returned gives sizes 3 and 2; removeAll leaves {2}, which the message reports.
        Set<Long> idSet = Sets.newHashSet(idList);
        if (idSet.size() != componentDtoList.size()) {//查出的组件数量 和参数的组件数量不相等
            idSet.removeAll(componentDtoList.stream().map(ComponentDto::getId).collect(Collectors.toSet()));
            throw new QihoManagerException("组件id = " + idSet.toString() + "不存在");
        }
        //组件类型检查
        List<ComponentTypeEnum> requiredComponentList = ComponentTypeEnum.fetchNecessaryComponent(ComponentUsageTypeEnum.ITEM_DEATIL);
        for (ComponentTypeEnum componentTypeEnum : requiredComponentList) {
            boolean flag = false;
            //组件类型要保证必须存在
            for (ComponentDto componentDto : componentDtoList) {
                if (componentTypeEnum.equals(componentDto.getComponentType())) {
                    flag = true;
                }
            }
            if (!flag) {
                throw new QihoManagerException(componentTypeEnum.getDesc() + "类型组件不存在");
            }
        }
        return componentDtoList;
    }


    /**
     * Runs the three steps in order: fetch code per component id, build code files in id order,
     * then render and upload.
     */
    private Map<String, String> packageCode(List<ComponentDto> componentDtoList, ComponentPagePreParam param, List<Long> idList) {
        Map<Long, ComponentCodeVO> componentCodeMap = downloadCode(componentDtoList);
        Map<String, String> codeFileMap = buildCodeFile(componentCodeMap, idList);
        return renderTemplate(codeFileMap, param);
    }


    /**
     * 把html等代码加载到模板上，生成新的模板
     */
    private Map<String, String> renderTemplate(Map<String, String> codeFileMap, ComponentPagePreParam param) {
        // Only the CSS and JS URLs are required; a missing HTML code entry goes into the model as
        // null.
        if (StringUtils.isBlank(codeFileMap.get(CSS_URL_KEY)) || StringUtils.isBlank(codeFileMap.get(JS_URL_KEY))) {
            LOGGER.error("获取代码失败，codeFileMap = {}", codeFileMap);
            throw new QihoManagerException("代码获取失败");
        }

        //1.html render
        Map<String, Object> model = new HashMap<>(16);
        model.put("jsReplace", codeFileMap.get(JS_URL_KEY));
        model.put("cssReplace", codeFileMap.get(CSS_URL_KEY));
        model.put("htmlReplace", codeFileMap.get(HTML_CODE_KEY));
        model.put("jsConfigReplace", param.getTotalConfig());
        model.put("baseCssReplace", baseCssUrl);
        model.put("vendorJsReplace", vendorJsUrl);
        model.put("mainJsReplace", mainJsUrl);
        Map<String, String> htmlMap = new HashMap<>(16);
        String context = VelocityEngineUtils.mergeTemplateIntoString(velocityEngine, "pageShell.vm", "UTF-8", model);
        //计算md5
        String md5 = SecurityUtils.encode2StringByMd5(context);
        htmlMap.put(HTML_MD5_KEY, md5);
        //2.upload
        String htmlFileName = FileIDGenerator.getRandomString(10);
        File htmlFile = null;
        try {
            // createTempFile adds its own random part to the 10-character prefix, so the upload
            // path uses htmlFile.getName(), not htmlFileName.
            htmlFile = File.createTempFile(htmlFileName, ".html");
            // APPEND on the newly created, empty temp file leaves exactly the rendered HTML in it.
            CharSink charSink = Files.asCharSink(htmlFile, StandardCharsets.UTF_8, FileWriteMode.APPEND);
            charSink.write(context);
            // Upload path is PATH_PRE, the current date in DATETIME_FORMAT, a separator, then the
            // temp file name.
            String htmlFilePath = PATH_PRE + new DateTime().toString(DATETIME_FORMAT) + URL_SEPARATOR + htmlFile.getName();
            boolean htmlResult = UploadTool.uploadOssHtml(htmlFile, htmlFilePath);
            if (!htmlResult) {
                throw new QihoManagerException("上传Js文件失败");
            }
            htmlMap.put(HTML_URL_KEY, HTTP_URL_PRE + ossYunUrl + htmlFilePath);
        } catch (Exception e) {
            LOGGER.error("上传文件异常", e);
            throw new QihoManagerException(e.getMessage());
        } finally {
            // deleteQuietly also accepts null, which covers a failure inside createTempFile.
            FileUtils.deleteQuietly(htmlFile);
        }
        return htmlMap;
    }
}
