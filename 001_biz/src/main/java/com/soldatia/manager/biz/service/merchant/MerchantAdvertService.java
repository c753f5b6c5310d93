package com.soldatia.manager.biz.service.merchant;

import com.soldatia.manager.biz.params.merchant.MerchantAdvertSaveParam;
import com.soldatia.manager.biz.vo.SelectVO;
import com.soldatia.manager.biz.vo.merchant.MerchantAdvertVO;

import java.util.Date;
import java.util.List;

/**
 * Links merchants to adverts: listing with or without consumption, unlinked adverts as select
 * options, and saving a link.
 */
public interface MerchantAdvertService {

    /**
     * 列出商家关联的所有广告
     *
     * @param merchantId
     * @return
     */
    List<MerchantAdvertVO> listAllAdvert(Long merchantId);

    /**
     * 列出商家关联的广告在某个日期内的消耗
     *
     * @param merchantId
     * @param startTime
     * @param endTime
     * @return
     */
    List<MerchantAdvertVO> listAdvertConsume(Long merchantId, Date startTime, Date endTime);

    /**
     * 拿到所有未关联的广告
     *
     * @return
     */
    List<SelectVO> listUnlinkedAdvert();

    /**
     * 关联商家和广告
     *
     * @param merchantAdvertSaveParam
     * @return
     */
    Boolean saveLink(MerchantAdvertSaveParam merchantAdvertSaveParam);
}
