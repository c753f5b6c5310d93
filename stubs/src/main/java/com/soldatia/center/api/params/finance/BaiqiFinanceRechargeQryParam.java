package com.soldatia.center.api.params.finance;

/**
 * Stand-in for the BaiqiFinanceRechargeQryParam type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public class BaiqiFinanceRechargeQryParam {

}
