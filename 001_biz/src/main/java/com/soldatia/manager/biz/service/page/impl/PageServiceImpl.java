/*
 * Serves page management over a remote page store and limits access by permission codes derived
 * from page type. For admins who lack the type's search code, listing is limited to the pages they
 * created. Saving decodes Base64 page code into a temporary HTML file and compares its md5 with
 * the stored one. It uploads only new or changed code to OSS, saves the record and evicts the
 * page's cache key. Reading fetches the code back from its URL through a five-minute cache.
 * Landing pages copy a page and store an item-detail URL pointing at the copy.
 */
package com.soldatia.manager.biz.service.page.impl;

import cn.com.duiba.sso.api.domain.dto.AdminDto;
import cn.com.duiba.sso.api.tool.RequestTool;
import cn.com.duiba.sso.api.web.power.AdminPowerCacheService;
import cn.com.duiba.wolf.cache.AdvancedCacheClient;
import cn.com.duiba.wolf.utils.BeanUtils;
import cn.com.duiba.wolf.utils.DateUtils;
import cn.com.duiba.wolf.utils.SecurityUtils;

import com.google.common.base.Charsets;
import com.google.common.collect.Lists;
import com.google.common.io.CharSink;
import com.google.common.io.CharSource;
import com.google.common.io.FileWriteMode;
import com.google.common.io.Files;
import com.google.common.io.Resources;
import com.soldatia.center.api.dto.PagenationDto;
import com.soldatia.center.api.dto.ResultDto;
import com.soldatia.center.api.dto.page.BaiqiPageDto;
import com.soldatia.center.api.dto.page.PageComponentDetailDto;
import com.soldatia.center.api.dto.page.PageFormStrategyDto;
import com.soldatia.center.api.enums.page.PageStatusEnum;
import com.soldatia.center.api.enums.page.PageTypeEnum;
import com.soldatia.center.api.enums.page.PageTypeReflectEnum;
import com.soldatia.center.api.params.param.PagePagingParam;
import com.soldatia.center.api.remoteservice.page.RemotePageBackendService;
import com.soldatia.center.api.remoteservice.page.RemotePageComponentService;
import com.soldatia.manager.biz.params.page.LandPageSaveParam;
import com.soldatia.manager.biz.params.page.PageSaveParam;
import com.soldatia.manager.biz.service.page.PageService;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.page.PageEditVO;
import com.soldatia.manager.biz.vo.page.PagePagingVO;
import com.soldatia.manager.common.constant.DomainConstantUtil;
import com.soldatia.manager.common.enums.DataPermissionEnum;
import com.soldatia.manager.common.enums.ErrorCode;
import com.soldatia.manager.common.exception.QihoManagerException;
import com.soldatia.manager.common.util.UploadTool;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("pageService")
public class PageServiceImpl implements PageService {

    private static final Logger logger = LoggerFactory.getLogger(PageServiceImpl.class);

    /**
     * Remote page store behind every page lookup, save, paging query and md5 lookup here;
     * component pages go through remotePageComponentService instead.
     */
    @Resource
    private RemotePageBackendService remotePageBackendService;

    @Resource(name = "redisTemplate")
    private AdvancedCacheClient advancedCacheClient;

    /**
     * Joined as "http:" + value + path in upload2Oss; the path starts with "pages" without a
     * slash, so the value must end with a separator.
     */
    @Value("${oss.objectPath}")
    private String ossYunUrl;

    @Autowired
    private AdminPowerCacheService adminPowerCacheService;

    @Autowired
    private RemotePageComponentService remotePageComponentService;


    /**
     * Builds the scoped remote query, then copies the total and converted rows into a Pagenation;
     * a remote failure is rethrown as QihoManagerException with its cause.
     */
    @Override
    public Pagenation<PagePagingVO> find4Paging(String pageName, List<Integer> pageTypes, String tabName, Integer offset, Integer pageSize) {

        PagePagingParam pagePagingParam = buildQueryParam(pageName, pageTypes, tabName, offset, pageSize);

        //调用远程接口
        PagenationDto<BaiqiPageDto> pagenationDto;
        try {
            pagenationDto = remotePageBackendService.find4Paging(pagePagingParam);
        } catch (Exception e) {
            throw new QihoManagerException("页面分页查询错误", e);
        }

        Pagenation<PagePagingVO> result = new Pagenation<>();
        int total = pagenationDto.getTotal();
        List<BaiqiPageDto> pageDtoList = pagenationDto.getList();
        result.setTotal(total);

        result.setList(transDto2Vo(pageDtoList));

        return result;
    }

    /**
     * 构建查询参数
     * @param pageName
     * @param pageTypes
     * @param tabName
     * @param offset
     * @param pageSize
     * @return
     */
    private PagePagingParam buildQueryParam(String pageName, List<Integer> pageTypes, String tabName, Integer offset, Integer pageSize){
        PagePagingParam pagePagingParam = new PagePagingParam();
        pagePagingParam.setPageName(pageName);
        pagePagingParam.setPageTypes(pageTypes);
        pagePagingParam.setPageSize(pageSize);
        pagePagingParam.setOffset(offset);

        // On the MY_LAND_PAGE tab, matched by code, filtering switches from page types to the
        // my-land-page origin type; other tabs use origin type 0 with the given types.
        boolean myLandPage = Objects.equals(tabName, PageTypeReflectEnum.MY_LAND_PAGE.getCode());
        if (myLandPage){
            pagePagingParam.setOriginType(PageTypeEnum.MY_LAND_PAGE.getValue());
            pagePagingParam.setPageTypes(null);
        }else{
            pagePagingParam.setOriginType(0);
        }

        // The search-variant code comes from the first requested type, so pageTypes must be
        // non-empty even on the land-page tab; e.g. the ITEM_COLLECTION value gives
        // COLLECTION_SEARCH_ALL.
        String permissionCode = getPermissionCodeByTypes(pageTypes.get(0), false);
        buildCreateName(pagePagingParam, permissionCode);

        return pagePagingParam;
    }

    /**
     * 判断用户是否有权限查询全部页面
     * @param pagePagingParam
     * @param permissionCode
     */
    private void buildCreateName(PagePagingParam pagePagingParam, String permissionCode){
        // With the code no creator filter is set; without it the query is narrowed to the current
        // admin's name, and a request with no admin is rejected inside hasThePermission.
        boolean hasThePermission = hasThePermission(permissionCode);
        if (!hasThePermission){
            pagePagingParam.setCreateName(RequestTool.getAdmin().getName());
        }
    }

    /**
     * 类型转换
     * @param pageDtoList
     * @return
     */
    private List<PagePagingVO> transDto2Vo(List<BaiqiPageDto> pageDtoList) {
        if (CollectionUtils.isEmpty(pageDtoList)) {
            return Collections.emptyList();
        }

        List<PagePagingVO> result = Lists.newArrayListWithExpectedSize(pageDtoList.size());

        // Each DTO is bean-copied and its create and modify times rewritten through
        // DateUtils.getSecondStr, keeping the remote order.
        pageDtoList.forEach(e -> {
            PagePagingVO pagingVO = BeanUtils.copy(e, PagePagingVO.class);
            pagingVO.setGmtCreate(DateUtils.getSecondStr(e.getGmtCreate()));
            pagingVO.setGmtModified(DateUtils.getSecondStr(e.getGmtModified()));
            result.add(pagingVO);
        });
        return result;
    }

    @Override
    public void savePage(String operatorName, PageSaveParam pageSaveParam) {
        Long pageId = pageSaveParam.getId();

        // Only a positive id counts as an update needing the edit check; a null id creates a page.
        if (pageId != null && pageId > 0){
            //校验修改页面的权限
            checkPermission(pageId);
        }

        BaiqiPageDto pageDto = new BaiqiPageDto();

        // Creator name is sent only when creating; updates carry none.
        if (pageSaveParam.getId() == null) {
            pageDto.setCreateName(operatorName);
        }
        pageDto.setOperatorName(operatorName);
        pageDto.setId(pageSaveParam.getId());
        pageDto.setPageType(pageSaveParam.getPageType());
        pageDto.setPageName(pageSaveParam.getPageName());
        pageDto.setPageImg(pageSaveParam.getPageImg());

        // A null file means the md5 matches the stored one, so upload2Oss returns at once and the
        // DTO gets no new page URL.
        File tempFile = createFileFromCode(pageDto, pageSaveParam.getCode());
        try {
            upload2Oss(pageDto, tempFile, pageSaveParam.getPageType());
        } finally {
            FileUtils.deleteQuietly(tempFile);
        }

        // doSave writes the store's returned id back into the DTO, so for a new page the eviction
        // below uses the new id.
        doSave(pageDto);

        expireRedis(pageDto.getId());
    }

    /**
     * 修改主页集合页、商品详情页时校验权限
     * @param pageId
     */
    public void checkPermission(Long pageId){
        // The permission comes from the stored page type, not the type in the save request, using
        // the edit variant; a missing page fails before any check.
        BaiqiPageDto baiqiPageDto = remotePageBackendService.findById(pageId);
        if (baiqiPageDto == null){
            throw new QihoManagerException("更新的页面不存在");
        }

        String permissionCode = getPermissionCodeByTypes(baiqiPageDto.getPageType(), true);
        checkSsoPermission(pageId, permissionCode);
    }

    /**
     * 校验是否有页面编辑权限
     * @param pageId
     * @param permissionCode
     */
    private void checkSsoPermission(Long pageId, String permissionCode){
        //校验sso权限
        boolean hasThePermission = hasThePermission(permissionCode);

        // Lacking the code, only the page's creator may edit: the page is fetched again and a
        // missing page or different creator name gives NOT_ALLOWED.
        if (!hasThePermission){
            //校验是否本人操作
            BaiqiPageDto baiqiPageDto = remotePageBackendService.findById(pageId);
            if (baiqiPageDto == null || !baiqiPageDto.getCreateName().equals(RequestTool.getAdmin().getName())){
                throw new QihoManagerException(ErrorCode.NOT_ALLOWED.getMsg());
            }
        }
    }

    /**
     * 清空页面在 redis 的缓存
     *
     * @param pageId
     */
    private void expireRedis(Long pageId) {
        String key = "page:id:" + pageId;
        advancedCacheClient.remove(key);
    }

    @Override
    public PageEditVO findById(Long pageId) {
        // A null or non-positive id, a logged remote failure and a missing page all return null
        // instead of throwing.
        if (pageId == null || pageId <= 0) {
            return null;
        }
        BaiqiPageDto pageDto;
        try {
            pageDto = remotePageBackendService.findById(pageId);
        } catch (Exception e) {
            logger.error("id[{}]查询页面出错", pageId, e);
            return null;
        }
        if (pageDto == null) {
            return null;
        }

        PageEditVO pageEditVO = BeanUtils.copy(pageDto, PageEditVO.class);
        String code = fetchCodeFromUrl(pageDto.getPageUrl());
        pageEditVO.setCode(code);
        return pageEditVO;
    }

    /**
     * 根据代码地址，解析出来代码的字符
     *
     * @param pageUrl 代码地址，oss 地址
     */
    private String fetchCodeFromUrl(String pageUrl) {
        // The page URL itself is the cache key; a blank cached value counts as a miss and triggers
        // a fresh read.
        String codes = advancedCacheClient.get(pageUrl);
        if (StringUtils.isBlank(codes)) {
            try {
                URL url = new URL(pageUrl);
                CharSource charSource = Resources.asCharSource(url, Charsets.UTF_8);
                codes = charSource.read();
                // Only successful reads are cached; a failed read is logged and the cached value,
                // possibly null or blank, is returned.
                advancedCacheClient.set(pageUrl, codes, 5, TimeUnit.MINUTES);
            } catch (IOException e) {
                logger.error("从地址[{}]解析代码出错", pageUrl, e);
            }
        }
        return codes;
    }

    private void doSave(BaiqiPageDto pageDto) {
        // ITEM_DETAIL pages are set VALID on every save; other types send no status, since
        // savePage never sets one.
        PageTypeEnum typeEnum = PageTypeEnum.findByValue(pageDto.getPageType());
        switch (typeEnum) {
            case ITEM_DETAIL:
                pageDto.setPageStatus(PageStatusEnum.VALID.getValue());
                break;
            default:
                break;
        }
        try {
            // The returned id replaces the DTO's id, giving a created page its new id; failures
            // are logged and rethrown with the cause.
            Long pageId = remotePageBackendService.savePage(pageDto);
            pageDto.setId(pageId);
        } catch (Exception e) {
            logger.error("保存页面出错", e);
            throw new QihoManagerException("保存页面出错", e);
        }
    }

    /**
     * 上传页面代码到 oss
     *
     * @param pageDto
     * @param tempFile
     */
    private void upload2Oss(BaiqiPageDto pageDto, File tempFile, int pageType) {
        if (tempFile == null) {
            return;
        }

        // Path is pages/<type enum toString>/<temp file name>, e.g.
        // pages/ITEM_DETAIL/aBcDeF123.html when the enum prints its name; an unknown type drops
        // the middle segment.
        String path = "pages";
        PageTypeEnum typeEnum = PageTypeEnum.findByValue(pageType);
        if (typeEnum != null) {
            path += "/" + typeEnum.toString();
        }
        path += "/" + tempFile.getName();
        Boolean result = UploadTool.uploadOssHtml(tempFile, path);
        if (!result) {
            throw new QihoManagerException("文件上传失败");
        }

        pageDto.setPageUrl("http:" + ossYunUrl + path);
    }

    /**
     * 将页面代码写入文件中，以后可以直接上传到 oss
     *
     * @param pageDto
     * @param code
     * @return
     */
    private File createFileFromCode(BaiqiPageDto pageDto, String code) {
        Long pageId = pageDto.getId();

        // The six random letters only prefix the name; createTempFile adds its own unique part and
        // the .html suffix.
        String fileName = RandomStringUtils.randomAlphabetic(6);

        // The code arrives Base64-encoded and is written as the decoded UTF-8 text.
        String decodeCode = new String(SecurityUtils.decodeBase64(code), Charsets.UTF_8);

        File file = null;
        try {
            file = File.createTempFile(fileName, ".html");
            CharSink charSink = Files.asCharSink(file, Charsets.UTF_8, FileWriteMode.APPEND);
            charSink.write(decodeCode);
            //计算文件md5值
            String md5;
            // The md5 covers the written UTF-8 bytes and is set on the DTO even when the upload is
            // later skipped.
            try (FileInputStream inputStream = new FileInputStream(file)) {
                md5 = DigestUtils.md5Hex(inputStream);
            }
            pageDto.setPageMd5(md5);

            if (pageId == null) {
                return file;
            }

            //md5值比较
            String pageMd5 = remotePageBackendService.findPageMd5(pageId);
            // Any mismatch, including a page with no stored md5, keeps the file; an equal md5
            // deletes it and returns null to mark the code unchanged.
            if (!StringUtils.equals(pageMd5, md5)) {
                return file;
            } else {
                FileUtils.deleteQuietly(file);
                return null;
            }
        } catch (IOException e) {
            // On a write or hash failure the partial file is deleted and the save is aborted with
            // the cause attached.
            logger.error("", e);
            FileUtils.deleteQuietly(file);
            throw new QihoManagerException("页面代码写入文件出错", e);
        }
    }

    @Override
    public Pagenation<PagePagingVO> findByPageId(Long pageId, List<Integer> pageTypes) {
        // Returns one row at most; a bad id, remote failure, missing page, type outside pageTypes
        // or lack of access all give null rather than an error.
        if (pageId == null || pageId <= 0) {
            return null;
        }
        BaiqiPageDto pageDto;
        try {
            pageDto = remotePageBackendService.findById(pageId);
        } catch (Exception e) {
            logger.error("pageId[{}]查询页面出错", pageId, e);
            return null;
        }

        if (null == pageDto) {
            return null;
        }

        //判断类型是否匹配
        if (!pageTypes.contains(pageDto.getPageType())) {
            return null;
        }

        // The creator always sees their own page; others need the edit code of the first requested
        // type, e.g. [ITEM_COLLECTION value] checks COLLECTION_EDIT_ALL.
        boolean owner = RequestTool.getAdmin().getName().equals(pageDto.getCreateName());
        if (!owner) {
            boolean result = hasThePermission(getPermissionCodeByTypes(pageTypes.get(0), true));
            if (!result) {
                return null;
            }
        }

        List<PagePagingVO> pagePagingVOList = new ArrayList<>();
        pagePagingVOList.add(convertVO(pageDto));
        Pagenation<PagePagingVO> pagePagingVOPagenation = new Pagenation<>();
        pagePagingVOPagenation.setTotal(1);
        pagePagingVOPagenation.setList(pagePagingVOList);
        return pagePagingVOPagenation;
    }

    @Override
    @Transactional
    public boolean saveLandPage(LandPageSaveParam landPageSaveParam) {
        //查询当前页面的的页面类型
        Long pageId = landPageSaveParam.getPageId();
        Long itemId=landPageSaveParam.getItemId();

        // The source page must exist with a type, which decides how it is copied.
        BaiqiPageDto baiqiPageDto = remotePageBackendService.findById(pageId);
        if (baiqiPageDto==null || baiqiPageDto.getPageType()==null){
            throw new QihoManagerException("页面Id错误");
        }

        Integer pageType=baiqiPageDto.getPageType();
        Long newPageId;

        // Component-built item-detail and collection pages are copied through the component
        // service with their components and forms; every other type is copied as a plain page
        // record.
        if (pageType.intValue() != PageTypeEnum.COMPONENT_ITEM_DETAIL.getValue() && pageType.intValue() != PageTypeEnum.COMPONENT_COLLECTION_PAGE.getValue()){
            //复制页面
            newPageId = copyPage(baiqiPageDto);
        }else{
            newPageId = copyComponent(landPageSaveParam.getPageId(),baiqiPageDto.getPageName());
        }

        //保存页面信息
        BaiqiPageDto param = new BaiqiPageDto();
        param.setId(newPageId);
        param.setPageType(pageType);
        param.setPageName(baiqiPageDto.getPageName());

        //拼接商品
        param.setLandPageUrl(renderGoods(newPageId,itemId));

        remotePageBackendService.savePage(param);

        return true;
    }

    /**
     * 复制页面信息
     * @param baiqiPageDto
     * @return
     */
    private Long copyPage(BaiqiPageDto baiqiPageDto){
        // The source DTO is changed in place: clearing its id makes savePage create a new record
        // with the source's name and type, marked my-land-page origin and owned by the current
        // admin.
        baiqiPageDto.setId(null);
        baiqiPageDto.setOriginType(PageTypeEnum.MY_LAND_PAGE.getValue());
        baiqiPageDto.setPageType(baiqiPageDto.getPageType());
        baiqiPageDto.setOperatorName(RequestTool.getAdmin().getName());
        baiqiPageDto.setCreateName(RequestTool.getAdmin().getName());

        return remotePageBackendService.savePage(baiqiPageDto);
    }

    /**
     * 复制页面组件信息
     * @param pageId
     * @param pageName
     * @return
     */
    private Long copyComponent(Long pageId,String pageName){
        // The source page id is also used as the component page id; a missing component aborts the
        // copy.
        PageComponentDetailDto pageComponentDetail = remotePageComponentService.findPageComponentById(pageId);
        if (pageComponentDetail == null){
            throw new QihoManagerException("页面模板不存在");
        }

        BaiqiPageDto pageDto = BeanUtils.copy(pageComponentDetail, BaiqiPageDto.class);
        pageDto.setId(null);
        pageDto.setPageName(pageName);
        pageDto.setOperatorName(RequestTool.getAdmin().getName());
        pageDto.setOriginType(PageTypeEnum.MY_LAND_PAGE.getValue());
        pageDto.setPageType(pageDto.getPageType());
        pageDto.setOperatorName(RequestTool.getAdmin().getName());
        pageDto.setCreateName(RequestTool.getAdmin().getName());


        // Form strategies are attached only when the source has any, and are saved together with
        // the source's component list.
        List<PageFormStrategyDto> pageFormList = remotePageComponentService.findPageFormById(pageId);
        if(CollectionUtils.isNotEmpty(pageFormList)){
            pageDto.setStrategyTypeList(pageFormList);
        }

        ResultDto<Long> resultDto =
                remotePageComponentService.savePageComponent(pageDto, pageComponentDetail.getComponentList());

        // A failed result aborts with the service's message; on success its result is the new page
        // id.
        if(!resultDto.isSuccess()){
            throw new QihoManagerException(resultDto.getMsg());
        }

        return resultDto.getResult();
    }

    private String renderGoods(Long newPageId,Long itemId) {
        // Both ids must be positive; e.g. itemId 7 and newPageId 42 give <web
        // host>/item/detail2?id=7&pid=42.
        if (newPageId==null || newPageId<=0) {
            throw new QihoManagerException("页面id错误");
        }

        if (itemId == null || itemId <= 0) {
            throw new QihoManagerException("商品id错误");
        }

        String host = DomainConstantUtil.getQihoWebUrl();
        return host + "/item/detail2?id=" + itemId + "&pid=" + newPageId;
    }


    /**
     * bo转vo
     *
     * @param pageDto
     * @return
     */
    private PagePagingVO convertVO(BaiqiPageDto pageDto) {
        PagePagingVO pagePagingVO = BeanUtils.copy(pageDto, PagePagingVO.class);
        pagePagingVO.setGmtCreate(DateUtils.getSecondStr(pageDto.getGmtCreate()));
        pagePagingVO.setGmtModified(DateUtils.getSecondStr(pageDto.getGmtModified()));
        return pagePagingVO;
    }

    /**
     * 判断是否有sso对应的权限
     *
     * @param code
     * @return
     */
    private boolean hasThePermission(String code) {
        // A request without a logged-in admin is rejected as BAD_REQUEST instead of being treated
        // as lacking permission.
        AdminDto admin = RequestTool.getAdmin();
        if (admin == null) {
            throw new QihoManagerException(ErrorCode.BAD_REQUEST.getMsg());
        }

        return adminPowerCacheService.hasPower(admin.getId(), code);
    }

    /**
     * 根据页面类型获取权限code
     * @param pageType
     * @param edit 编辑权限or查询权限
     * @return
     */
    private String getPermissionCodeByTypes(Integer pageType, boolean edit){
        // A null or unlisted type gives an empty code; MY_LAND_PAGE gives MY_LAND_PAGE_ALL
        // whatever the edit flag; the two collection types choose edit or search code by the flag.
        if (pageType == null){
            return "";
        }

        if (pageType == PageTypeEnum.MY_LAND_PAGE.getValue()){
            return DataPermissionEnum.MY_LAND_PAGE_ALL.getCode();
        }

        boolean isCollection = pageType == PageTypeEnum.COMPONENT_COLLECTION_PAGE.getValue()
                || pageType == PageTypeEnum.ITEM_COLLECTION.getValue();

        if (isCollection){
            return edit ? DataPermissionEnum.COLLECTION_EDIT_ALL.getCode() : DataPermissionEnum.COLLECTION_SEARCH_ALL.getCode();
        }

        return "";
    }
}
