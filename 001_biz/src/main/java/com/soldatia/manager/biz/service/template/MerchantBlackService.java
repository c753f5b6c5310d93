package com.soldatia.manager.biz.service.template;

import com.soldatia.center.api.params.template.MerchantBlackPagingParam;
import com.soldatia.center.api.params.template.MerchantBlackParam;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.template.TemplateMerchantBlackVo;

/**
 * <p> 商户黑名单 Service
 */
public interface MerchantBlackService {

    /**
     * 新增商户
     * @param param 参数
     * @return true or fasle
     */
    boolean save(MerchantBlackParam param);

    /**
     * 分页查询
     * @param param 参数
     * @return 分页结果
     */
    Pagenation<TemplateMerchantBlackVo> pageQuery(MerchantBlackPagingParam param);

    /**
     * 删除商户黑名单
     * @param id id
     * @return true or false
     */
    boolean delete(Long id);
}
