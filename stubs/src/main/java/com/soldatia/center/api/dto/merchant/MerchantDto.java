package com.soldatia.center.api.dto.merchant;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the MerchantDto type of the order center's API, which is not available here;
 * written from its callers in this project. The agent id ties a merchant to its agent (null
 * when it has none).
 */
@Data
public class MerchantDto implements Serializable {

    private Long id;

    private String merchantName;

    private Long agentId;
}
