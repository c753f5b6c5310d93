package com.soldatia.center.api.dto.finance;

import com.soldatia.center.api.enums.finance.FinanceRelationTypeEnum;
import com.soldatia.center.api.enums.finance.FinanceStateEnum;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Stand-in for the FinanceDto type of the order center's API, which is not available here;
 * written from its callers in this project. Amounts are in hundredths.
 */
@Data
public class FinanceDto implements Serializable {

    private Date gmtCreate;

    private Date gmtModified;

    private Long totalAmount;

    private Long cashAmount;

    private Long rebateAmount;

    private FinanceRelationTypeEnum relationType;

    private FinanceStateEnum state;
}
