/*
 * Declares recharge handling: a paged query returning FinanceRechargeInfoVO rows and submitting a
 * recharge from a FinanceRechargeParam. It also audits one recharge id with an Integer audit
 * status, returning a BaseResultDto, and loads the detail DTO for an id.
 */
package com.soldatia.manager.biz.service.finance;

import com.soldatia.center.api.dto.BaseResultDto;
import com.soldatia.center.api.dto.account.BaiqiFinanceRechargeDetailDto;
import com.soldatia.center.api.params.finance.BaiqiFinanceRechargeQryParam;
import com.soldatia.manager.biz.params.finance.FinanceRechargeParam;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.finance.FinanceRechargeInfoVO;

/**
 * 充值
 */
public interface BaiqiFinanceRechargeService {

    Pagenation<FinanceRechargeInfoVO> findPage(final BaiqiFinanceRechargeQryParam param);

    /**
     * 后台充值
     *
     * @param param
     * @return
     */
    Boolean submit(final FinanceRechargeParam param);

    /**
     * 通过，
     *
     * @param rechargeId
     * @param auditStatus AuditStatusEnum
     * @return
     */
    BaseResultDto audit(final Long rechargeId, final Integer auditStatus);

    BaiqiFinanceRechargeDetailDto find(final Long id);
}
