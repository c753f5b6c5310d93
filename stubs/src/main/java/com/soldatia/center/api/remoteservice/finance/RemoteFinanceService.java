package com.soldatia.center.api.remoteservice.finance;

import com.soldatia.center.api.dto.PagenationDto;
import com.soldatia.center.api.dto.finance.FinanceDto;
import com.soldatia.center.api.params.finance.FinanceBasePageParam;

/**
 * Stand-in for the RemoteFinanceService type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public interface RemoteFinanceService {

    /**
     * A page of the finance base records.
     */
    PagenationDto<FinanceDto> findAll(FinanceBasePageParam param);
}
