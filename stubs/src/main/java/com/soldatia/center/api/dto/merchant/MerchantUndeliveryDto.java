package com.soldatia.center.api.dto.merchant;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Stand-in for the MerchantUndeliveryDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
@Data
public class MerchantUndeliveryDto implements Serializable {

    private Long id;

    private Long merchantId;

    private String merchantName;

    private String regionCode;

    private Date gmtCreate;
}
