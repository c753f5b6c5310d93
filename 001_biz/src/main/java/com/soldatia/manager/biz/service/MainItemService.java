/*
 * Declares main item management: add, delete by id list and edit return DubboResult-wrapped
 * integers, while lookup by id, the parameterless page query and position sorting return view
 * objects or a Boolean.
 */
package com.soldatia.manager.biz.service;

import cn.com.duiba.wolf.dubbo.DubboResult;

import com.soldatia.center.api.dto.MainItemDto;
import com.soldatia.manager.biz.vo.MainItemVO;
import com.soldatia.manager.biz.vo.Pagenation;

import java.util.List;

public interface MainItemService {
    DubboResult<Integer> addMainItem(MainItemDto mainItemDto);

    DubboResult<Integer> deleteMainItems(List<Long> ids);

    DubboResult<Integer> editMainItem(MainItemDto mainItemDto);

    MainItemVO queryMainItem(Long mainItemId);

    Pagenation<MainItemVO> queryMainItems();

    /**
     * 排序
     * @param id
     * @param fromPosition
     * @param toPosition
     * @return
     */
    Boolean sortMainItem(Long id, Integer fromPosition, Integer toPosition);
}
