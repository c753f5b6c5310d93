package com.soldatia.manager.biz.service;

import com.soldatia.center.api.dto.ItemAdvertDto;
import com.soldatia.center.api.dto.ItemDetailDto;
import com.soldatia.center.api.dto.ItemDto;
import com.soldatia.manager.biz.params.ItemAdvertParam;
import com.soldatia.manager.biz.vo.ItemAdvertVo;
import com.soldatia.manager.biz.vo.ItemDetailVO;
import com.soldatia.manager.biz.vo.ItemVO;
import com.soldatia.manager.biz.vo.Pagenation;

import java.util.List;
import java.util.Map;

/**
 * Description : 商品Service
 */
public interface ItemService {
    /**
     * 查询商品列表
     * @param condition
     * @param pageNo
     * @param pageSize
     * @return
     */
    public Pagenation<ItemVO> queryList(ItemDto condition, Integer pageNo, Integer pageSize);

    /**
     * 查询商品详情
     * @param itemId
     * @return
     */
    public ItemDetailVO queryItemDetail(Long itemId);

    /**
     * 新建/编辑商品
     * @param itemDetailDto
     */
    public Long saveItem(ItemDetailDto itemDetailDto);

    /**
     * 根据ID批量更新状态
     * @param itemIds
     * @param status
     */
    public void updateStatusBatch(List<Long> itemIds, String status, Long userId);

    /**
     * 根据商品ID批量删除
     * @param itemIds
     */
    public void deleteBatch(List<Long> itemIds, Long userId);

    /**
     * 把商品加入推荐
     * @param itemIds
     */
    public void recommendBatch(List<Long> itemIds);

    /**
     * Item转ItemVo
     * @param items
     * @return
     */
    public List<ItemVO> transformItemVO(List<ItemDto> items);

    /**
     * 简单查询商品
     * @param condition
     * @return
     */
    public List<ItemVO> querySimpleList(ItemDto condition);

    /**
     * 根据商品ID批量修改是否高效转化
     * @param param
     */
    public Boolean updateItemAdvertIdsAndthreshold(ItemAdvertParam param);

    /**
     * 根据商品ID查询是否高效转化及rovi阈值
     * @param itemId
     * @return
     */
    public ItemAdvertVo queryItemAdvertByItemId(Long itemId);

    /**
     * 根据商品ID查询广告投放扩展字段
     * @param itemId
     * @return
     */
    public ItemAdvertDto queryExtParamByItemId(Long itemId);

    /**
     * 根据商品ID更新扩展字段
     * @param itemId
     * @param extParams
     * @return
     */
    Boolean updateExtParamByItemId(Long itemId, Map<String, String> extParams);

    /**
     * Looks up items by a list of ids. It returns ItemVO, the same view type that queryList pages
     * and transformItemVO builds from ItemDto.
     */
    List<ItemVO> queryItemsByItemIds(List<Long> itemIds);
}
