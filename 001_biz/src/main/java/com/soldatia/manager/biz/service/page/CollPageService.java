/*
 * Declares collection-page operations. It lists pages and lists skins, turns CollPageDto lists
 * into CollPageVO lists, and saves a page from a CollPageDto, returning an Integer result.
 */
package com.soldatia.manager.biz.service.page;

import com.soldatia.center.api.dto.page.CollPageDto;
import com.soldatia.manager.biz.vo.page.CollPageVO;
import com.soldatia.manager.biz.vo.page.CollSkinVO;

import java.util.List;

public interface CollPageService {
    /**
     * 查询集合页列表
     * @return
     */
    List<CollPageVO> queryList();

    /**
     * 转换CollPageDto为CollPageVO
     * @param dtoList
     * @return
     */
    List<CollPageVO> transformCollPageVO(List<CollPageDto> dtoList);

    /**
     * 查询集合页皮肤列表
     * @return
     */
    List<CollSkinVO> querySkinList();

    /**
     * 保存集合页信息
     * @param collPageDto
     * @return
     */
    Integer saveCollPage(CollPageDto collPageDto);
}
