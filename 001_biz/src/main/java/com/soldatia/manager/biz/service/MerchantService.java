package com.soldatia.manager.biz.service;

import com.soldatia.center.api.dto.OpenInterfaceDto;
import com.soldatia.center.api.dto.merchant.MerchantDto;
import com.soldatia.center.api.enums.merchant.BaiqiMerchantLinkTypeEnum;
import com.soldatia.center.api.params.MerchantQueryParams;
import com.soldatia.center.api.params.OpenInterfaceQueryParams;
import com.soldatia.manager.biz.vo.MerchantSimpleVO;
import com.soldatia.manager.biz.vo.OpenInterfaceVO;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.merchant.MerchantVO;
import com.soldatia.manager.biz.vo.merchant.SpecialSimpleVO;

import java.util.List;

public interface MerchantService {

    /**
     * 保存或修改商家
     * @param merchantDto
     * @return
     */
    Boolean saveMerchant(MerchantDto merchantDto);

    /**
     * 根据id查询商家
     * @param id
     * @return MerchantVO
     */
    MerchantVO findById(Long id);

    /**
     * 通过名字搜索商家
     * @param name
     * @return List
     */
    List<MerchantVO> listByName(String name);


    /**
     * 分页查询
     * @param queryParams
     * @return
     */
    Pagenation<MerchantVO> pageQuery(MerchantQueryParams queryParams);

    /**
     * 查询商家名
     * @param merchantId
     * @return
     */
    String findByMerchantId(Long merchantId);


    /**
     * 搜索全部未经特供商家名
     * @return List
     */
    List<SpecialSimpleVO> findSimpleAll();


    /**
     * Returns the relation id linked to the given id for the given link type.
     */
    Long findRelationId(Long id, BaiqiMerchantLinkTypeEnum typeEnum);

    /**
     * Paged query of open interface configurations.
     */
    Pagenation<OpenInterfaceVO> openInterfacePageQuery(OpenInterfaceQueryParams queryParams);

    /**
     * 商家开放接口配置
     * @param relationId
     * @return
     */
    Boolean saveOpenInterface(Long relationId);

    /**
     * 修改商家版本管理开放接口
     * @param merchantId
     * @return
     */
    Boolean saveAgentOpenInterface(Long merchantId);

    /**
     * Lists merchants matching the name that have no open interface, as simple views.
     */
    List<MerchantSimpleVO> findNoOpenInterface(String name);

    /**
     * 校验appkey
     * @param appKey
     * @param appSecret
     * @return
     */
    OpenInterfaceDto checkedAppKey(String appKey, String appSecret);

    /**
     * Sets the version string on the record with the given id and reports success as a Boolean.
     */
    Boolean updateMerchantVersion(String version, Long id);
}
