package com.soldatia.manager.biz.service;

import com.soldatia.center.api.dto.BannerDto;
import com.soldatia.manager.biz.vo.BannerVO;

import java.util.List;

/**
 * Banner maintenance. Lists are filtered by a position string, and saving covers both create and
 * edit.
 */
public interface BannerService {
    /**
     * 获得banner 列表
     * @param position
     * @return
     */
    List<BannerVO> getBannerList(String position);

    /**
     * 根据id 查询banner
     * @param id
     * @return BannerVO
     */
    BannerVO findBannerById(Long id);

    /**
     * 保存/修改banner
     * @param bannerDto
     * @return
     */
    Boolean saveBanner(BannerDto bannerDto);
}
