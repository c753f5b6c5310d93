package com.soldatia.center.api.params.merchant;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the MerchantUndeliveryQueryParams type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
@Data
public class MerchantUndeliveryQueryParams implements Serializable {

    private Long merchantId;

    private String regionCode;

    private Integer offset;

    private Integer max;
}
