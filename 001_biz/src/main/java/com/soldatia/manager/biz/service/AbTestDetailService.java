package com.soldatia.manager.biz.service;

import com.soldatia.center.api.dto.abtest.TestMetadataDto;
import com.soldatia.center.api.params.TestMetadataQueryParam;
import com.soldatia.manager.biz.vo.AbTestDetailVO;
import com.soldatia.manager.biz.vo.Pagenation;

/**
 * Description : 测款明细相关Service
 */
public interface AbTestDetailService {
    /**
     * 分页
     * @param param
     * @return
     */
    Pagenation<AbTestDetailVO> queryListByPage(TestMetadataQueryParam param);

    /**
     * 添加编辑
     * @param testDetailDto
     */
    void saveTestDetail(TestMetadataDto testDetailDto);

    /**
     * 删除
     * @param id
     */
    void deleteTestDetail(Long id);

    /**
     * 同步到商品详情
     * @param id
     * @param itemId
     */
    void syncToItemDetail(Long id, Long itemId);

    /**
     * 根据id查询
     * @param id
     * @return
     */
    AbTestDetailVO queryTestDetailById(Long id);
}
