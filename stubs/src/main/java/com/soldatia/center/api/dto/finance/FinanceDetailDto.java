package com.soldatia.center.api.dto.finance;

import com.soldatia.center.api.enums.finance.FinanceOperatorTypeEnum;
import com.soldatia.center.api.enums.finance.FinanceRelationTypeEnum;
import com.soldatia.center.api.enums.finance.FinanceStateEnum;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Stand-in for the FinanceDetailDto type of the order center's API, which is not available here;
 * written from its callers in this project. Amounts are in hundredths; the relation id is the
 * merchant's or the agent's id, as the relation type tells.
 */
@Data
public class FinanceDetailDto implements Serializable {

    private Date gmtCreate;

    private Date gmtModified;

    private Long incomeTotal;

    private Long incomeCash;

    private Long incomeRebate;

    private Long expenditureTotal;

    private Long expenditureCash;

    private Long expenditureRebate;

    private FinanceRelationTypeEnum relationType;

    private Long relationId;

    private FinanceOperatorTypeEnum operatorType;

    private FinanceStateEnum state;
}
