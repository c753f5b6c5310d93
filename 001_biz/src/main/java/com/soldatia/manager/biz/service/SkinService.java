/*
 * Declares skin management: creating from a SkinDto yields a Long, updating and deleting yield
 * Boolean, deleting also takes a merchant id, and lookups return one SkinVO or Pagenation pages of
 * them.
 */
package com.soldatia.manager.biz.service;

import com.soldatia.center.api.dto.SkinDto;
import com.soldatia.center.api.params.QuerySkinParams;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.SkinVO;

/**
 * 皮肤接口
 */
public interface SkinService {

    Long createSkin(SkinDto skinDto);

    Boolean updateSkin(SkinDto skinDto);

    Boolean deleteSkin(Long id, Long merchantId);

    SkinVO querySkinById(Long id);

    Pagenation<SkinVO> queryAllSkin(QuerySkinParams params);

    Pagenation<SkinVO> queryBySkinId(Long merchantId);
}
