package com.soldatia.center.api.params.account;

/**
 * Stand-in for the AccountPageParam type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public class AccountPageParam {

}
