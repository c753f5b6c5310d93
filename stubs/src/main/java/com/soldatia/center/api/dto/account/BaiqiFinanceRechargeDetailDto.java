package com.soldatia.center.api.dto.account;

/**
 * Stand-in for the BaiqiFinanceRechargeDetailDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public class BaiqiFinanceRechargeDetailDto {

}
