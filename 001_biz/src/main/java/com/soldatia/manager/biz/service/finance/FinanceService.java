/*
 * Declares merchant finance queries: paged base finance info, and paged finance details and
 * historical balances filtered by BaiqiMerchantFreetextParam, plus an id-and-name list chosen by
 * account type. FinanceServiceImpl fetches each from remote services and turns their amounts and
 * dates into display strings.
 */
package com.soldatia.manager.biz.service.finance;

import com.soldatia.center.api.params.finance.BaiqiMerchantFreetextParam;
import com.soldatia.center.api.params.finance.FinanceBasePageParam;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.account.IdAndNameVO;
import com.soldatia.manager.biz.vo.merchant.FinanceBaseInfoVo;
import com.soldatia.manager.biz.vo.merchant.FinanceDetailVo;
import com.soldatia.manager.biz.vo.merchant.HistoricalBalanceVo;

import java.util.List;

/**
 * 商户财务服务
 */
public interface FinanceService {
    /**
     * 分页查询
     *
     * @param
     * @return
     */
    Pagenation<FinanceBaseInfoVo> findAllFinanceBaseInfo(final FinanceBasePageParam pageParam);


    /**
     * 所有财务明细
     *
     * @return
     */
    Pagenation<FinanceDetailVo> findDetailByPara(final BaiqiMerchantFreetextParam queryParam);

    List<IdAndNameVO> querySimpleInfo(final Integer accountType);

    Pagenation<HistoricalBalanceVo> findHistoricalBalanceByPara(final BaiqiMerchantFreetextParam queryParam);

}
