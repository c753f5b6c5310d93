package com.soldatia.center.api.remoteservice.merchant;

import java.util.List;

import com.soldatia.center.api.dto.PagenationDto;
import com.soldatia.center.api.dto.merchant.MerchantUndeliveryDto;
import com.soldatia.center.api.params.merchant.MerchantUndeliveryQueryParams;

/**
 * Stand-in for the RemoteMerchantUndeliveryBackendService type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public interface RemoteMerchantUndeliveryBackendService {

    PagenationDto<MerchantUndeliveryDto> find4Page(MerchantUndeliveryQueryParams params);

    List<MerchantUndeliveryDto> findByParams(MerchantUndeliveryQueryParams params);

    Boolean deleteByIds(List<Long> ids);

    /**
     * false when nothing new was inserted.
     */
    Boolean batchInsert(List<MerchantUndeliveryDto> list);
}
