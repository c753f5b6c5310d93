/*
 * Builds the preview of a component collection page. The requested component ids are checked
 * against the remote component service, and each component's code is downloaded and joined through
 * the shared base class. The CSS and JS bundles are uploaded, rendered with the HTML into the
 * CollectionPageShell.vm Velocity template, and the resulting page is uploaded as well. The
 * processor registers itself with ComponentPageDecider under COMPONENT_COLLECTION_PAGE once Spring
 * has injected its properties, so callers reach it by page type. Inside preview the order is fixed
 * (check, download, build code files, render), and any step that fails throws
 * QihoManagerException, so preview either returns a full result or throws.
 */
package com.soldatia.manager.biz.process.component;

import cn.com.duiba.wolf.utils.SecurityUtils;

import com.google.common.collect.Sets;
import com.google.common.io.CharSink;
import com.google.common.io.FileWriteMode;
import com.google.common.io.Files;
import com.soldatia.center.api.dto.component.ComponentDto;
import com.soldatia.center.api.enums.component.ComponentTypeEnum;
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
import java.util.EnumMap;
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

@Component
public class CollectionComponentPageProcessor extends ComponentPageProcessor implements InitializingBean {

    private static final Logger LOGGER = LoggerFactory.getLogger(CollectionComponentPageProcessor.class);

    /**
     * This script URL, the base CSS URL and the main JS URL come from configuration, not from the
     * components, and go into the template unchanged.
     */
    @Value("${component.page.collection.vendor.js}")
    private String vendorCollectionJsUrl;

    @Value("${component.page.base.css}")
    private String baseCssUrl;

    @Value("${component.page.collection.main.js}")
    private String mainCollectionJsUrl;

    @Override
    public void afterPropertiesSet() throws Exception {
        // Runs after property injection, so the processor is only registered once fully wired;
        // registering another processor for the same page type would replace this one in the
        // decider's map.
        ComponentPageDecider.registerPorcessor(PageTypeEnum.COMPONENT_COLLECTION_PAGE, this);
    }

    @Override
    public ComponentPagePreviewVO preview(final ComponentPagePreParam param) {
        // This id list decides both which components are fetched and the order in which their code
        // is later concatenated.
        List<Long> idList = param.fetchComponentIds();
        List<ComponentDto> componentDtoList = checkPreParam(param, idList);
        Map<String, String> htmlMap = packageCode(componentDtoList, param, idList);

        ComponentPagePreviewVO componentPre = new ComponentPagePreviewVO();
        // Both values come from renderTemplate: the MD5 of the rendered HTML and the public URL of
        // the uploaded HTML file.
        componentPre.setMd5(htmlMap.get(HTML_MD5_KEY));

        String htmlFileUrl = htmlMap.get(HTML_URL_KEY);
        componentPre.setPageFileUrl(htmlFileUrl);

        // The preview link targets the web domain's /page/preview endpoint with the page id and
        // the HTML file URL as query parameters; a page id of 7 gives
        // .../page/preview?id=7&fileUrl= followed by that URL.
        String prePath = DomainConstantUtil.getQihoWebUrl() + "/page/preview?id=" + param.getId() + "&fileUrl=" + htmlFileUrl;
        componentPre.setPreUrl(prePath);

        return componentPre;
    }

    private List<ComponentDto> checkPreParam(final ComponentPagePreParam param, final List<Long> idList) {
        // Fails fast on an empty component list, before any remote lookup is made.
        AssertUtil.collectionNotEmpty(param.getList(), "组件列表不能为空");
        List<ComponentDto> componentDtoList = remoteComponentService.listBatchByIds(idList);

        // Compares the distinct requested ids with the components returned; on a mismatch the
        // returned ids are removed, so the message names only the missing ones, e.g. requesting
        // [1, 2, 3] and getting back 1 and 3 reports [2]. Repeated ids collapse in the set, so [1,
        // 1] passes when one component comes back.
        Set<Long> idSet = Sets.newHashSet(idList);
        if (idSet.size() != componentDtoList.size()) {
            idSet.removeAll(componentDtoList.stream().map(ComponentDto::getId).collect(Collectors.toSet()));
            throw new QihoManagerException("组件id = " + idSet.toString() + "不存在");
        }

        // a collection page may hold at most one banner and one buoy
        EnumMap<ComponentTypeEnum, Integer> componentTypeMap = new EnumMap<>(ComponentTypeEnum.class);
        // Counts components per type; a type that never appears has no entry, which is why the
        // checks below test for null first.
        componentDtoList.forEach(e -> {
            if (componentTypeMap.containsKey(e.getComponentType())) {
                componentTypeMap.put(e.getComponentType(), componentTypeMap.get(e.getComponentType()) + 1);
            } else {
                componentTypeMap.put(e.getComponentType(), 1);
            }
        });

        // Two banners, or two buoys below, give a count of 2 and fail with the same generic save
        // error.
        if (componentTypeMap.get(ComponentTypeEnum.BANNER) != null && componentTypeMap.get(ComponentTypeEnum.BANNER) > 1) {
            throw new QihoManagerException("保存失败，请检查组件配置是否正确");
        }
        if (componentTypeMap.get(ComponentTypeEnum.COLLECTION_BUOY) != null && componentTypeMap.get(ComponentTypeEnum.COLLECTION_BUOY) > 1) {
            throw new QihoManagerException("保存失败，请检查组件配置是否正确");
        }
        return componentDtoList;
    }

    /**
     * Order matters: the code must be downloaded before the CSS and JS files are built and
     * uploaded, and their URLs must exist before the template is rendered.
     */
    private Map<String, String> packageCode(final List<ComponentDto> componentDtoList, final ComponentPagePreParam param, final List<Long> idList) {
        Map<Long, ComponentCodeVO> componentCodeMap = downloadCode(componentDtoList);
        Map<String, String> codeFileMap = buildCodeFile(componentCodeMap, idList);
        return renderTemplate(codeFileMap, param);
    }

    private Map<String, String> renderTemplate(final Map<String, String> codeFileMap, final ComponentPagePreParam param) {
        // The template needs both bundle URLs; the HTML fragment is passed through even when it is
        // empty.
        if (StringUtils.isBlank(codeFileMap.get(CSS_URL_KEY)) || StringUtils.isBlank(codeFileMap.get(JS_URL_KEY))) {
            LOGGER.error("获取代码失败，codeFileMap = {}", codeFileMap);
            throw new QihoManagerException("代码获取失败");
        }
        // Each template placeholder is filled here: bundle URLs and HTML from codeFileMap, the
        // combined config from the request, and the three fixed URLs from configuration.
        Map<String, Object> model = new HashMap<>(16);
        model.put("jsReplace", codeFileMap.get(JS_URL_KEY));
        model.put("cssReplace", codeFileMap.get(CSS_URL_KEY));
        model.put("htmlReplace", codeFileMap.get(HTML_CODE_KEY));
        model.put("jsConfigReplace", param.getTotalConfig());
        model.put("baseCssReplace", baseCssUrl);
        model.put("vendorJsReplace", vendorCollectionJsUrl);
        model.put("mainJsReplace", mainCollectionJsUrl);
        Map<String, String> htmlMap = new HashMap<>(16);
        String context = VelocityEngineUtils.mergeTemplateIntoString(velocityEngine, "CollectionPageShell.vm", "UTF-8", model);
        // The MD5 is computed over the rendered text itself, so it identifies the page content
        // independently of the random file name.
        String md5 = SecurityUtils.encode2StringByMd5(context);
        htmlMap.put(HTML_MD5_KEY, md5);
        // The 10-character random string is only the temp file prefix; createTempFile adds its own
        // characters, and the full temp file name becomes the last segment of the upload path.
        String htmlFileName = FileIDGenerator.getRandomString(10);
        File htmlFile = null;
        try {
            htmlFile = File.createTempFile(htmlFileName, ".html");
            // APPEND mode on a freshly created, empty temp file amounts to writing the page once
            // as UTF-8.
            CharSink charSink = Files.asCharSink(htmlFile, StandardCharsets.UTF_8, FileWriteMode.APPEND);
            charSink.write(context);

            // The object path has the form component/page/<yyyyMMdd>/<temp file name>, grouping
            // uploads by day.
            String htmlFilePath = PATH_PRE + new DateTime().toString(DATETIME_FORMAT) + URL_SEPARATOR + htmlFile.getName();
            boolean htmlResult = UploadTool.uploadOssHtml(htmlFile, htmlFilePath);
            if (!htmlResult) {
                throw new QihoManagerException("上传Js文件失败");
            }
            // Unlike the CSS and JS URLs built in the base class, the HTML URL is prefixed with
            // http:.
            htmlMap.put(HTML_URL_KEY, HTTP_URL_PRE + ossYunUrl + htmlFilePath);
        } catch (Exception e) {
            LOGGER.error("上传文件异常", e);
            throw new QihoManagerException(e.getMessage());
        } finally {
            // The temp file is removed in every case; deleteQuietly also accepts the null left
            // behind when createTempFile itself failed.
            FileUtils.deleteQuietly(htmlFile);
        }
        return htmlMap;
    }
}
