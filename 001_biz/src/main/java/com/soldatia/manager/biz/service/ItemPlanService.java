package com.soldatia.manager.biz.service;

import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.advert.ItemCostVO;
import com.soldatia.manager.biz.vo.advert.ItemPlanVO;
import com.soldatia.manager.biz.vo.advert.TuiaPlanVO;

import java.util.Date;
import java.util.List;

/**
 * Plan binding and delivery data per item. Paging is passed as separate pageNo and pageSize
 * values, and queryData is also bounded by a start and an end time.
 */
public interface ItemPlanService {
    /**
     * 固定计划分页查询
     * @param itemId
     * @param name
     * @param pageNo
     * @param pageSize
     * @return
     */
    Pagenation<ItemPlanVO> queryList(Long itemId, String name, Integer pageNo, Integer pageSize);

    /**
     * 计划列表
     * @param itemId
     * @return
     */
    List<TuiaPlanVO> findPlan(Long itemId);

    /**
     * 绑定计划
     * @param itemId
     * @param planIds
     * @return
     */
    Boolean bindPlan(Long itemId, List<Long> planIds);

    /**
     *投放数据分页查询
     * @param itemId
     * @param name
     * @param startTime
     * @param endTime
     * @param pageNo
     * @param pageSize
     * @return
     */
    Pagenation<ItemCostVO> queryData(Long itemId, String name, Date startTime, Date endTime, Integer pageNo, Integer pageSize);
}
