package com.soldatia.manager.biz.service;

import com.soldatia.center.api.dto.PopupWindowDto;
import com.soldatia.manager.biz.vo.PopupWindowVO;

import java.util.List;

/**
 * Popup window maintenance. Add, update and batch delete return an Integer, and the list query
 * takes no filters.
 */
public interface PopupWindowService {

    /**
     * 新增
     * @param popupWindowDto
     * @return
     */
    Integer add(PopupWindowDto popupWindowDto);

    /**
     * 删除
     * @param ids
     * @return
     */
    Integer deleteList(List<Long> ids);

    /**
     * 更新
     * @param popupWindowDto
     * @return
     */
    Integer update(PopupWindowDto popupWindowDto);

    /**
     * 查询列表
     * @return
     */
    List<PopupWindowVO> queryList();
}
