package com.soldatia.manager.biz.service.page;

import com.soldatia.manager.biz.params.page.LandPageSaveParam;
import com.soldatia.manager.biz.params.page.PageSaveParam;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.page.PageEditVO;
import com.soldatia.manager.biz.vo.page.PagePagingVO;

import java.util.List;

public interface PageService {
    /**
     * 分页查询页面列表
     *
     * @param pageName
     * @return
     */
    Pagenation<PagePagingVO> find4Paging(String pageName, List<Integer> pageType, String tabName, Integer offset, Integer pageSize);

    /**
     * 查询页面编辑初始化信息
     *
     * @param pageId
     * @return
     */
    PageEditVO findById(Long pageId);


    /**
     * id查询页面列表
     *
     * @param pageId
     * @return
     */
    Pagenation<PagePagingVO> findByPageId(Long pageId,List<Integer> pageType);

    /**
     * 保存页面信息接口
     * @param operatorName 操作人，即当前登录人
     * @param pageSaveParam
     */
    void savePage(String operatorName, PageSaveParam pageSaveParam);

    /**
     * 保存落地页页面信息接口
     * @param landPageSaveParam
     * @return
     */
    boolean saveLandPage(LandPageSaveParam landPageSaveParam);
}
