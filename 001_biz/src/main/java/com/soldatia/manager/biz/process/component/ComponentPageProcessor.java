/*
 * Base class for page processors that turn a list of components into uploaded page assets.
 * downloadCode fetches each component's code on the shared executor, using a runnable bean
 * obtained from the application context for every component. buildCodeFile joins the HTML, CSS and
 * JS in id order and uploads the CSS and JS as temp files to object storage. Subclasses then
 * render and upload the final HTML in preview. The string keys declared here name the entries in
 * the maps passed between these steps, so the base class and its subclasses must use the same
 * constants.
 */
package com.soldatia.manager.biz.process.component;

import cn.com.duiba.boot.profiler.DBTimeProfiler;

import com.google.common.io.CharSink;
import com.google.common.io.FileWriteMode;
import com.google.common.io.Files;
import com.soldatia.center.api.dto.component.ComponentDto;
import com.soldatia.center.api.remoteservice.component.RemoteComponentService;
import com.soldatia.manager.biz.params.component.ComponentPagePreParam;
import com.soldatia.manager.biz.runnable.DownloadComponentCodeRunnable;
import com.soldatia.manager.biz.vo.component.ComponentCodeVO;
import com.soldatia.manager.biz.vo.component.ComponentPagePreviewVO;
import com.soldatia.manager.common.exception.QihoManagerException;
import com.soldatia.manager.common.util.FileIDGenerator;
import com.soldatia.manager.common.util.UploadTool;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.velocity.app.VelocityEngine;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;

public abstract class ComponentPageProcessor {

    private static final Logger LOGGER = LoggerFactory.getLogger(ComponentPageProcessor.class);

    /**
     * Only subclasses prepend this; the CSS and JS URLs built in this class use ossYunUrl alone.
     */
    protected static final String HTTP_URL_PRE = "http:";

    /**
     * Upload paths are built as PATH_PRE, then the current date in DATETIME_FORMAT, then
     * URL_SEPARATOR, then the temp file name.
     */
    protected static final String PATH_PRE = "component/page/";

    protected static final String DATETIME_FORMAT = "yyyyMMdd";

    protected static final String URL_SEPARATOR = "/";

    /**
     * HTML_URL_KEY and HTML_MD5_KEY describe the rendered page; CSS_URL_KEY, JS_URL_KEY and
     * HTML_CODE_KEY hold buildCodeFile's output.
     */
    protected static final String HTML_URL_KEY = "htmlUrl";

    protected static final String HTML_MD5_KEY = "htmlMd5";

    protected static final String CSS_URL_KEY = "cssUrl";

    protected static final String JS_URL_KEY = "jsUrl";

    protected static final String HTML_CODE_KEY = "htmlCode";

    /**
     * Joined to the upload path with no separator to form each asset's public URL.
     */
    @Value("${oss.objectPath}")
    protected String ossYunUrl;

    @Autowired
    protected VelocityEngine velocityEngine;

    @Resource
    protected ExecutorService executorService;

    @Autowired
    protected RemoteComponentService remoteComponentService;

    /**
     * Supplies the runnable that downloadCode configures with each component's id, code URL, latch
     * and shared result map.
     */
    @Autowired
    protected ApplicationContext applicationContext;

    /**
     * Implemented for each page type; the result carries the page's MD5, file URL and preview URL.
     */
    public abstract ComponentPagePreviewVO preview(ComponentPagePreParam param);

    /**
     * Downloads the code of every component in parallel, waiting at most 20 seconds.
     */
    @DBTimeProfiler
    protected Map<Long, ComponentCodeVO> downloadCode(final List<ComponentDto> componentDtoList) {
        // A concurrent map is used because the runnables write their results from executor
        // threads; the latch is sized to the list so the caller can wait for every one of them.
        Map<Long, ComponentCodeVO> resultMap = new ConcurrentHashMap<>(16);
        // An empty list gives a zero-count latch, so await returns at once and an empty map passes
        // the size check.
        CountDownLatch latch = new CountDownLatch(componentDtoList.size());
        for (ComponentDto componentDto : componentDtoList) {
            DownloadComponentCodeRunnable runnable = applicationContext.getBean(DownloadComponentCodeRunnable.class);
            runnable.setComponentId(componentDto.getId());
            runnable.setFileUrl(componentDto.getCodeUrl());
            runnable.setLatch(latch);
            runnable.setResultMap(resultMap);
            executorService.submit(runnable);
        }
        try {
            // The boolean returned by await is ignored; a timeout is caught by the size check
            // below instead, e.g. 3 components with only 2 results after 20 seconds fail there.
            latch.await(20L, TimeUnit.SECONDS);
        } catch (Exception e) {
            LOGGER.error("代码解析错误，data = {} ", componentDtoList, e);
            throw new QihoManagerException("组件代码解析错误," + e.getMessage());
        }
        if (resultMap.size() != componentDtoList.size()) {
            throw new QihoManagerException("组件代码解析错误");
        }
        return resultMap;
    }

    /**
     * Walks idList rather than the map, so the output follows the requested order; an id missing
     * from the map aborts the whole build, and a repeated id appends that component's code twice.
     */
    protected Map<String, String> buildCodeFile(final Map<Long, ComponentCodeVO> codeMap, final List<Long> idList) {
        StringBuilder htmlBuilder = new StringBuilder();
        StringBuilder cssBuilder = new StringBuilder();
        StringBuilder jsBuilder = new StringBuilder();

        for (Long id : idList) {
            ComponentCodeVO componentCode = codeMap.get(id);
            if (componentCode == null) {
                LOGGER.error("代码拼接失败，组件id = [{}] 为null", id);
                throw new QihoManagerException("代码组合失败, 组件id=" + id + "代码不存在");
            }
            // Each HTML fragment is followed by CRLF, while CSS and JS fragments are concatenated
            // with no separator; blank fragments add nothing.
            htmlBuilder.append(skipBlank(componentCode.getHtmlCode())).append("\r\n");
            cssBuilder.append(skipBlank(componentCode.getCssCode()));
            jsBuilder.append(skipBlank(componentCode.getJsCode()));
        }
        Map<String, String> resultMap = new HashMap<>(16);
        // CSS is uploaded before JS; each upload throws on blank combined code, so a page whose
        // components together have no CSS, or no JS, fails here.
        uploadCssFile(resultMap, cssBuilder.toString(), idList);
        uploadJsFile(resultMap, jsBuilder.toString(), idList);
        resultMap.put(HTML_CODE_KEY, htmlBuilder.toString());
        return resultMap;
    }

    /**
     * Turns null or whitespace-only code into an empty string, since StringBuilder would otherwise
     * append the text "null".
     */
    private String skipBlank(final String str) {
        return StringUtils.isBlank(str) ? "" : str;
    }

    protected void uploadCssFile(final Map<String, String> resultMap, final String cssCode, final List<Long> idList) {
        if (StringUtils.isBlank(cssCode)) {
            LOGGER.error("css代码为空，组件id={}", idList);
            throw new QihoManagerException("Css代码为空");
        }

        // The random name is only the temp file prefix; the uploaded object takes the full temp
        // file name.
        String cssFileName = FileIDGenerator.getRandomString(10);
        File cssFile = null;
        try {
            cssFile = File.createTempFile(cssFileName, ".css");
            CharSink charSink = Files.asCharSink(cssFile, StandardCharsets.UTF_8, FileWriteMode.APPEND);
            charSink.write(cssCode);

            String cssFilePath = PATH_PRE + new DateTime().toString(DATETIME_FORMAT) + URL_SEPARATOR + cssFile.getName();
            boolean cssResult = UploadTool.uploadOssCss(cssFile, cssFilePath);
            if (!cssResult) {
                throw new QihoManagerException("上传Css文件失败");
            }
            resultMap.put(CSS_URL_KEY, ossYunUrl + cssFilePath);
        } catch (Exception e) {
            LOGGER.error("上传CSS文件异常", e);
            throw new QihoManagerException(e.getMessage());
        } finally {
            // Runs whether or not the upload succeeded, and accepts null when createTempFile
            // threw.
            FileUtils.deleteQuietly(cssFile);
        }
    }

    /**
     * Follows the same steps as uploadCssFile for the combined JS bundle and stores its URL under
     * JS_URL_KEY.
     */
    protected void uploadJsFile(final Map<String, String> resultMap, final String jsCode, final List<Long> idList) {
        if (StringUtils.isBlank(jsCode)) {
            LOGGER.error("Js代码为空，组件id={}", idList);
            throw new QihoManagerException("Js代码为空");
        }

        String jsFileName = FileIDGenerator.getRandomString(10);
        File jsFile = null;
        try {
            jsFile = File.createTempFile(jsFileName, ".js");
            CharSink charSink = Files.asCharSink(jsFile, StandardCharsets.UTF_8, FileWriteMode.APPEND);
            charSink.write(jsCode);

            String jsFilePath = PATH_PRE + new DateTime().toString(DATETIME_FORMAT) + URL_SEPARATOR + jsFile.getName();
            boolean jsResult = UploadTool.uploadOssCss(jsFile, jsFilePath);
            if (!jsResult) {
                throw new QihoManagerException("上传Js文件失败");
            }
            resultMap.put(JS_URL_KEY, ossYunUrl + jsFilePath);
        } catch (Exception e) {
            LOGGER.error("上传JS文件异常", e);
            throw new QihoManagerException(e.getMessage());
        } finally {
            FileUtils.deleteQuietly(jsFile);
        }
    }
}
