package com.soldatia.manager.biz.service.page;

import com.soldatia.manager.biz.vo.page.CollItemVO;
import com.soldatia.manager.common.param.SaveCollItemStyleParam;

import java.util.List;

public interface CollItemService {

    /**
     * 按照sort正序查询集合页商品
     * @param collId
     * @return
     */
    List<CollItemVO> queryItemListBySort(Long collId);

    /**
     * 批量添加集合页商品
     * 需要过滤（并提示出来）所有已经添加的商品（相同集合页下面只能有一个）
     * @param itemIds
     * @return
     */
    Integer addCollItemList(Long collId,List<Long> itemIds);

    /**
     *   物理删除
     * @param collId
     * @param collItemId
     * @return
     */
    Integer deleted4Phy(Long collId,Long collItemId);

    /**
     * 集合页商品排序
     * @param collItemId
     * @param ids
     * @return
     */
    Integer sort(Long collItemId, List<Long> ids);

    /**
     *       修改商品展示状态
     * @param status 0-下架 1-上架
     * @param ids
     * @return
     */
    Integer updateStatusBatch(Long collItemId, List<Long> ids, Integer status);

    /**
     * 查询商品库存
     * @param ids
     * @return
     */
    Boolean checkStock(List<Long> ids);

    /**
     * 编辑集合页样式
     * @param param
     * @return
     */
    Integer saveStyle(SaveCollItemStyleParam param);

    /**
     *          批量删除集合页商品（逻辑删除）
     * @param collItemIds
     * @return
     */
    Integer batchDeleted(List<Long> collItemIds);
}
