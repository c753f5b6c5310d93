package com.soldatia.center.api.params.user;

/**
 * Stand-in for the UserEvaluatePagingParams type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public class UserEvaluatePagingParams {

}
