/*
 * Manages front-end components whose HTML, CSS and JS arrive base64-encoded. The three parts are
 * decoded and joined with a "<split>" marker into one text, uploaded to OSS as a text file, and
 * recorded through the remote component service with the file URL and an MD5 of the text. The
 * joined text is also cached per component id, so reads can skip fetching the file. Create and
 * update write that cache only after the remote call succeeds; findById reads it first and
 * otherwise falls back to downloadCode, which fetches the file and refills the cache.
 */
package com.soldatia.manager.biz.service.impl.component;

import cn.com.duiba.sso.api.tool.RequestTool;
import cn.com.duiba.wolf.cache.AdvancedCacheClient;
import cn.com.duiba.wolf.utils.BeanUtils;
import cn.com.duiba.wolf.utils.DateUtils;
import cn.com.duiba.wolf.utils.SecurityUtils;

import com.google.common.base.Charsets;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.common.io.CharSink;
import com.google.common.io.CharSource;
import com.google.common.io.FileWriteMode;
import com.google.common.io.Files;
import com.google.common.io.Resources;
import com.soldatia.center.api.dto.ResultDto;
import com.soldatia.center.api.dto.component.ComponentDto;
import com.soldatia.center.api.enums.component.ComponentTypeEnum;
import com.soldatia.center.api.remoteservice.component.RemoteComponentService;
import com.soldatia.manager.biz.params.component.ComponentParam;
import com.soldatia.manager.biz.service.component.ComponentService;
import com.soldatia.manager.biz.vo.component.ComponentVO;
import com.soldatia.manager.common.constant.CacheConstantseEnum;
import com.soldatia.manager.common.exception.QihoManagerException;
import com.soldatia.manager.common.util.AssertUtil;
import com.soldatia.manager.common.util.FileIDGenerator;
import com.soldatia.manager.common.util.UploadTool;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class ComponentServiceImpl implements ComponentService {

    private static final Logger LOGGER = LoggerFactory.getLogger(ComponentServiceImpl.class);

    /**
     * Written between the parts by buildCode and split on by CODE_SPLITTER. A part whose own text
     * contains this marker splits into extra pieces and then fails the three-part check on read.
     */
    private static final String CODE_SPLIT = "<split>";
    private static final String PATH_PRE = "component/";
    private static final Splitter CODE_SPLITTER = Splitter.on(CODE_SPLIT);
    /**
     * The expected parts are html, css and js in that order. Two markers always give three parts,
     * even when all are blank: "<split><split>" splits into three empty strings.
     */
    private static final int DEAULT_CODE_NUM = 3;

    @Value("${oss.objectPath}")
    private String ossYunUrl;
    /**
     * Holds the joined code text per component, under the key COMPONENT_FILE_URL enum string + ":"
     * + id.
     */
    @Resource(name = "redisTemplate")
    private AdvancedCacheClient advancedCacheClient;
    @Autowired
    private RemoteComponentService remoteComponentService;

    @Override
    public Boolean createComponent(final ComponentParam param) {
        final ComponentTypeEnum componentType = ComponentTypeEnum.getByNum(param.getComponentType());
        // The assertion rejects a null type from the lookup, so an unknown type number stops the
        // create here.
        AssertUtil.objectNotNull(componentType, "组件类型不正确");
        final String code = buildCode(param.getHtmlCode(), param.getCssCode(), param.getJsCode());
        // The MD5 is stored with the record so updateComponent can tell whether the code changed.
        final String md5 = SecurityUtils.encode2StringByMd5(code);
        // The upload comes before the remote create so the new record can carry the file URL.
        final String codeUrl = uploadOss(code);
        final String adminName = RequestTool.getAdmin().getName();
        //这里不做去重了。
        final ComponentDto componentDto = new ComponentDto();
        componentDto.setComponentType(componentType);
        componentDto.setComponentName(param.getComponentName());
        componentDto.setCodeUrl(codeUrl);
        componentDto.setCodeMd5(md5);
        componentDto.setConfigParam(param.getConfigParam());
        componentDto.setImage(param.getImage());
        componentDto.setOperator(adminName);
        final ResultDto<Long> result = remoteComponentService.createComponent(componentDto);
        if (!result.isSuccess()) {
            throw new QihoManagerException(result.getMsg());
        }
        // The result holds the new component's id; caching the text now lets the first findById
        // skip the download.
        final String key = CacheConstantseEnum.COMPONENT_FILE_URL.toString() + ":" + result.getResult();
        advancedCacheClient.set(key, code, CacheConstantseEnum.COMPONENT_FILE_URL.getTime(), CacheConstantseEnum.COMPONENT_FILE_URL.getTimeUnit());
        return true;
    }

    @Override
    public Boolean updateComponent(final ComponentParam param) {
        final Long id = param.getId();
        AssertUtil.numericIsPositive(id, "id不合法");
        final ComponentDto componentDto = remoteComponentService.findById(id);
        if (componentDto == null) {
            throw new QihoManagerException("组件不存在");
        }

        // The requested type must match the stored one, so an update can never change a
        // component's type. An unknown type number also fails here.
        if (componentDto.getComponentType() != ComponentTypeEnum.getByNum(param.getComponentType())) {
            throw new QihoManagerException("组件类型不正确");
        }
        final String code = buildCode(param.getHtmlCode(), param.getCssCode(), param.getJsCode());
        final String newMd5 = SecurityUtils.encode2StringByMd5(code);
        // The file is uploaded again only when the hash differs. Unchanged code keeps the existing
        // URL and MD5, and the comparison ignores hex letter case.
        if (!StringUtils.equalsIgnoreCase(newMd5, componentDto.getCodeMd5())) {
            final String url = uploadOss(code);
            componentDto.setCodeUrl(url);
            componentDto.setCodeMd5(newMd5);
        }
        // These fields are overwritten from the request on every update, even when the request
        // leaves them empty.
        componentDto.setImage(param.getImage());
        componentDto.setConfigParam(param.getConfigParam());
        componentDto.setComponentName(param.getComponentName());
        componentDto.setOperator(RequestTool.getAdmin().getName());
        final ResultDto<Long> result = remoteComponentService.updateComponent(componentDto);
        if (!result.isSuccess()) {
            throw new QihoManagerException(result.getMsg());
        }

        final String key = CacheConstantseEnum.COMPONENT_FILE_URL.toString() + ":" + param.getId();
        // The cache is refreshed with the text just built, whether or not the code changed.
        advancedCacheClient.remove(key);
        advancedCacheClient.set(key, code, CacheConstantseEnum.COMPONENT_FILE_URL.getTime(), CacheConstantseEnum.COMPONENT_FILE_URL.getTimeUnit());
        return true;
    }

    @Override
    public ComponentVO findById(final Long id) {
        AssertUtil.numericIsPositive(id, "组件id不合法");
        final ComponentDto componentDto = remoteComponentService.findById(id);
        AssertUtil.objectNotNull(componentDto, "组件不存在，组件id=" + id);
        final String key = CacheConstantseEnum.COMPONENT_FILE_URL.toString() + ":" + id;
        // The cache is checked first. A missing or blank value leads to the download branch, which
        // also refills the cache.
        final String code = advancedCacheClient.get(key);
        final ComponentVO componentVO = BeanUtils.copy(componentDto, ComponentVO.class);
        if (StringUtils.isNotBlank(code)) {
            final List<String> codeList = CODE_SPLITTER.splitToList(code);
            // A cached text that does not split into exactly html, css and js is treated as
            // corrupt.
            if (codeList.size() != DEAULT_CODE_NUM) {
                throw new QihoManagerException("代码解析异常");
            }
            componentVO.setHtmlCode(codeList.get(0));
            componentVO.setCssCode(codeList.get(1));
            componentVO.setJsCode(codeList.get(2));
        } else {
            final List<String> codeList = downloadCode(componentDto.getCodeUrl(), id);
            componentVO.setHtmlCode(codeList.get(0));
            componentVO.setCssCode(codeList.get(1));
            componentVO.setJsCode(codeList.get(2));
        }
        // The copied VO needs the type as its number and the timestamp as a string, so both are
        // set explicitly.
        componentVO.setComponentType(componentDto.getComponentType().getNum());
        componentVO.setGmtModified(DateUtils.getSecondStr(componentDto.getGmtModified()));
        return componentVO;
    }

    @Override
    public List<ComponentVO> findByType(final Integer typeNum) {
        // The number must be positive and map to a known type, or the lookup is rejected.
        AssertUtil.numericIsPositive(typeNum, "无效的组件类型");
        final ComponentTypeEnum type = ComponentTypeEnum.getByNum(typeNum);
        AssertUtil.objectNotNull(type, "无效的组件类型 ");
        final List<ComponentDto> componentDtoList = remoteComponentService.listByType(type);
        // A null or empty remote list gives a new empty list rather than null.
        if (CollectionUtils.isEmpty(componentDtoList)) {
            return Lists.newArrayList();
        }
        // Each record is converted like in findById, with type number and timestamps, but without
        // loading any code.
        final List<ComponentVO> list = componentDtoList.stream().map(e -> {
            final ComponentVO vo = BeanUtils.copy(e, ComponentVO.class);
            vo.setComponentType(e.getComponentType().getNum());
            vo.setGmtModified(DateUtils.getSecondStr(e.getGmtModified()));
            vo.setGmtCreate(DateUtils.getSecondStr(e.getGmtCreate()));
            return vo;
        }).collect(Collectors.toList());
        return list;
    }

    /**
     * Reads the file at the URL as UTF-8 and rejects blank or malformed content. Only after the
     * three-part check does it cache the text under the same key the write paths use, so bad
     * content is never cached.
     */
    private List<String> downloadCode(final String codeUrl, final Long componentId) {
        AssertUtil.stringNotBlank(codeUrl, "代码文件url为空");
        final String code;
        try {
            final URL url = new URL(codeUrl);
            final CharSource charSource = Resources.asCharSource(url, Charsets.UTF_8);
            code = charSource.read();
            AssertUtil.stringNotBlank(code, "获取代码为空");
        } catch (final IOException e) {
            LOGGER.error("代码文件获取异常, codeUrl = [{}]", codeUrl, e);
            throw new QihoManagerException("代码文件获取异常");
        }

        final List<String> codeList = CODE_SPLITTER.splitToList(code);
        if (codeList.size() != DEAULT_CODE_NUM) {
            throw new QihoManagerException("代码解析异常");
        }

        final String key = CacheConstantseEnum.COMPONENT_FILE_URL.toString() + ":" + componentId;
        advancedCacheClient.set(key, code, CacheConstantseEnum.COMPONENT_FILE_URL.getTime(), CacheConstantseEnum.COMPONENT_FILE_URL.getTimeUnit());
        return codeList;
    }


    /**
     * Each non-blank part is base64-decoded into UTF-8 text; blank parts add nothing. The markers
     * are always written so positions stay fixed. For example, with only js given the result is
     * "<split><split>" followed by the decoded js.
     */
    private String buildCode(final String htmlCode, final String cssCode, final String jsCode) {
        final StringBuilder builder = new StringBuilder();
        if (StringUtils.isNotBlank(htmlCode)) {
            builder.append(new String(SecurityUtils.decodeBase64(htmlCode), Charsets.UTF_8));
        }
        builder.append(CODE_SPLIT);
        if (StringUtils.isNotBlank(cssCode)) {
            builder.append(new String(SecurityUtils.decodeBase64(cssCode), Charsets.UTF_8));
        }
        builder.append(CODE_SPLIT);
        if (StringUtils.isNotBlank(jsCode)) {
            builder.append(new String(SecurityUtils.decodeBase64(jsCode), Charsets.UTF_8));
        }
        return builder.toString();
    }

    private String uploadOss(final String code) {
        if (StringUtils.isBlank(code)) {
            throw new QihoManagerException("代码为空");
        }
        // The random string is only a prefix; createTempFile adds its own digits, so the real name
        // comes from file.getName().
        final String fileName = FileIDGenerator.getRandomString(10);
        File file = null;
        try {
            file = File.createTempFile(fileName, ".txt");
            // The temp file is new and empty, so append mode leaves it holding just this text.
            final CharSink charSink = Files.asCharSink(file, Charsets.UTF_8, FileWriteMode.APPEND);
            charSink.write(code);
            // The object path is "component/" plus today's yyyyMMdd plus "/" plus the temp file
            // name.
            final String filePath = PATH_PRE + new DateTime().toString("yyyyMMdd") + "/" + file.getName();
            final String url = UploadTool.uploadOssNotCDN(file, filePath, "text/plain");
            // An "http:" scheme is prefixed to the returned URL.
            return "http:" + url;
        } catch (final Exception e) {
            LOGGER.error("上传文件错误", e);
            throw new QihoManagerException(e.getMessage());
        } finally {
            // The temp file is removed on success and on failure; deleteQuietly also accepts the
            // null left when createTempFile throws.
            FileUtils.deleteQuietly(file);
        }
    }

}
