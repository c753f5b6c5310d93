package com.soldatia.center.api.remoteservice.finance;

import com.soldatia.center.api.dto.PagenationDto;
import com.soldatia.center.api.dto.finance.FinanceDetailDto;
import com.soldatia.center.api.dto.finance.HistoricalBalanceDto;
import com.soldatia.center.api.params.finance.BaiqiMerchantFreetextParam;

/**
 * Stand-in for the RemoteFinanceDetailService type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public interface RemoteFinanceDetailService {

    /**
     * A page of the finance detail records.
     */
    PagenationDto<FinanceDetailDto> findByParams(BaiqiMerchantFreetextParam param);

    /**
     * A page of the historical balance records.
     */
    PagenationDto<HistoricalBalanceDto> findHistoricalBalanceByPara(BaiqiMerchantFreetextParam param);
}
