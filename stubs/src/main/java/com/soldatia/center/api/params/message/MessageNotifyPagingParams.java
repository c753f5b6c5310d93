package com.soldatia.center.api.params.message;

/**
 * Stand-in for the MessageNotifyPagingParams type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public class MessageNotifyPagingParams {

}
