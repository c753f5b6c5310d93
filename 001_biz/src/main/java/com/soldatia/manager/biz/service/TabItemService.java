package com.soldatia.manager.biz.service;

import com.soldatia.manager.biz.params.QueryStyleParam;
import com.soldatia.manager.biz.vo.StyleVO;
import com.soldatia.manager.biz.vo.homepage.TabItemVO;

import java.util.List;

/**
 * Home page tab items: adding, removing, ordering and styling the goods shown under a tab.
 */
public interface TabItemService {

    /**
     * 通过tabId查询所有商品
     *
     * @param merchantId 商户id
     * @return
     */
    List<TabItemVO> queryHomePageTabItem(Long merchantId);


    /**
     * 首页添加商品
     *
     * @param tabId       首页id
     * @param saveItemIds 待添加商品信息
     * @return
     */
    Integer saveTabItemList(Long tabId, List<Long> saveItemIds);

    /**
     * 首页删除商品
     *
     * @param deleteItemIds
     * @return
     */
    Integer deleteItem(List<Long> deleteItemIds);

    /**
     * 更新商品排序
     *
     * @param topGoodsNum      置顶商品数量
     * @param tabIdSortItemIds 待更新的商品信息
     * @param merchantId       商户id
     * @return
     */
    Integer updateTabItemTopInfo(Integer topGoodsNum, List<Long> tabIdSortItemIds, Long merchantId);

    void updateStatusBatch(List<Long> list, Long tabId, Integer onSheltStutusOn, Long merchantId);

    List<TabItemVO> checkStatusAndStock(List<Long> list);

    /**
     * No tab id is taken despite the name; items are looked up by the id list and merchant.
     */
    List<TabItemVO> queryTabItemByTabIdAndItemIds(List<Long> itemIds, Long merchantId);

    StyleVO getStyle(QueryStyleParam queryStyleParam);

    Integer saveStyle(QueryStyleParam queryStyleParam);

    Integer initTabItemStatus();
}
