/*
 * Holds no fields or methods, so an instance carries no data.
 */
package com.soldatia.manager.biz.params.finance;

public class FinanceRechargeParam {

}
