package com.soldatia.center.api.params.finance;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the BaiqiMerchantFreetextParam type of the order center's API, which is not available here;
 * written from its callers in this project. The page asked for: rows from offset, at most max.
 */
@Data
public class BaiqiMerchantFreetextParam implements Serializable {

    private Integer offset;

    private Integer max;
}
