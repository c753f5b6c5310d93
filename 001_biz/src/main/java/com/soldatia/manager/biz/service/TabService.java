/*
 * Declares tab operations whose writes (add, batch delete by ids, update, sort by payload) return
 * DubboResult wrappers, while the detail and list reads return a TabVO or an unfiltered Pagenation
 * page directly.
 */
package com.soldatia.manager.biz.service;

import cn.com.duiba.wolf.dubbo.DubboResult;

import com.soldatia.center.api.dto.TabDto;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.TabVO;

import java.util.List;

/**
 * 首页信息接口
 */
public interface TabService {

    DubboResult<Integer> add(TabDto tabDto);

    DubboResult<Integer> deleteList(List<Long> ids);

    DubboResult<Integer> update(TabDto tabDto);

    TabVO queryDetail(Long id);

    Pagenation<TabVO> queryList();

    DubboResult<Boolean> sortByPayLoad(Long id, Integer goodsSort, Integer numPerGoodsSort);

}
