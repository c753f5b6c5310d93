package com.soldatia.center.api.remoteservice.merchant;

import com.soldatia.center.api.dto.SimpleIdAndNameDto;
import com.soldatia.center.api.dto.merchant.MerchantDto;

import java.util.List;

/**
 * Stand-in for the RemoteMerchantService type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public interface RemoteMerchantService {

    /**
     * Every merchant's id and name.
     */
    List<SimpleIdAndNameDto> findAllMerchantSimple();

    /**
     * The merchants whose name holds this text.
     */
    List<MerchantDto> findListByName(String merchantName);
}
