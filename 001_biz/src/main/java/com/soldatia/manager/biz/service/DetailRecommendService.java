package com.soldatia.manager.biz.service;

import cn.com.duiba.wolf.dubbo.DubboResult;

import com.soldatia.center.api.dto.DetailRecommendDto;
import com.soldatia.manager.biz.vo.DetailRecommendVO;
import com.soldatia.manager.biz.vo.ItemVO;

import java.util.List;

/**
 * Description : 详情页用户推荐Service
 */
public interface DetailRecommendService {
    /**
     * 根据商品ID查询商品
     * @param itemId
     * @return
     */
    public ItemVO queryItemDetail(Long itemId);

    /**
     * 保存详情页用户推荐信息
     * @param detailRecommendDtoList
     * @return
     */
    public DubboResult<Boolean> saveDetailRecommend(List<DetailRecommendDto> detailRecommendDtoList);

    /**
     * 根据商品ID查询详情页用户推荐列表
     * @param itemId
     * @return
     */
    public List<DetailRecommendVO> queryDetailRecommend(Long itemId);
}
