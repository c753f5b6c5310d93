package com.soldatia.manager.biz.service;

import cn.com.duiba.boot.exception.BizException;

import com.soldatia.center.api.dto.AbTestSkuDto;
import com.soldatia.center.api.dto.ItemSkuDto;
import com.soldatia.center.api.params.TestMetadataQueryParam;
import com.soldatia.manager.biz.vo.AbTestSkuVO;
import com.soldatia.manager.biz.vo.ItemSkuVO;
import com.soldatia.manager.biz.vo.Pagenation;

import java.util.List;

/**
 * Description : 测款SKU管理
 */
public interface AbTestSkuService {
    /**
     * 根据商品ID获取可选的规格
     * @param itemId
     * @return
     */
    List<ItemSkuVO> getSkuByItemId(Long itemId);

    /**
     * 创建测款SKU
     * @param abTestSkuDto
     * @throws BizException
     */
    void save(AbTestSkuDto abTestSkuDto, List<ItemSkuDto> itemSkuDtoList) throws BizException;

    /**
     * 根据测款ID删除
     * @param testId
     * @throws BizException
     */
    void delete(Long testId) throws BizException;

    /**
     * 分页查询列表
     * @param param
     * @return
     * @throws BizException
     */
    Pagenation<AbTestSkuVO> queryList(TestMetadataQueryParam param) throws BizException;

    /**
     * 详情
     * @param testId
     * @return
     * @throws BizException
     */
    AbTestSkuVO queryDetail(Long testId) throws BizException;

    /**
     * 同步到商品SKU
     * @param testId
     * @param itemId
     * @throws BizException
     */
    void syncToItemSku(Long testId, Long itemId) throws BizException;
}
