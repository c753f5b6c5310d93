package com.soldatia.manager.biz.service;

import com.soldatia.center.api.dto.campaign.MediaWhiteListDto;
import com.soldatia.center.api.params.MediaWhiteListQueryParam;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.WhiteListVO;

/**
 * Media white list maintenance. Saving handles both new and existing entries and returns a Long,
 * and deletion returns an Integer.
 */
public interface MediaWhiteListService {

    /**
     * 保存或修改名单
     * @param whiteListDto
     * @return
     */
    Long saveOrUpdateWhiteList(MediaWhiteListDto whiteListDto);

    /**
     * 删除名单
     * @param id
     * @return
     */
    Integer deleteWhiteList(Long id);

    /**
     * 分页查询
     * @param queryParam
     * @return
     */
    Pagenation<WhiteListVO> queryWhiteListByPage(MediaWhiteListQueryParam queryParam);

    /**
     * 根据id查询
     * @param id
     * @return
     */
    WhiteListVO selectWhiteListById(Long id);
}
