package com.soldatia.manager.biz.service.item;

import com.soldatia.center.api.dto.item.ItemEvaluateDto;
import com.soldatia.manager.biz.vo.item.ItemEvaluateVO;

import java.util.List;

/**
 * 商品评价Service
 */
public interface ItemEvaluateService {

    /**
     * 查询商品的评价
     * @param supplierId    供货商ID
     * @return
     */
    List<ItemEvaluateVO> queryItmeEvalList(Long supplierId);

    /**
     * 新增评价
     * @param itemEvaluateDto
     * @return
     */
    Integer addItemEval(ItemEvaluateDto itemEvaluateDto);

    /**
     * 编辑评价
     * @param itemEvaluateDto
     * @return
     */
    Integer updateItemEval(ItemEvaluateDto itemEvaluateDto);

    /**
     * 删除评价
     * @param evaId 评价ID
     * @return
     */
    Integer deletedItemEval(Long evaId);

    /**
     * 评价排序
     * @param evaId 评价ID
     * @return
     */
    Integer sortItemEval(Long itemId, List<Long> evaId);

}
