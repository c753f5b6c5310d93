package com.soldatia.center.api.dto.logistics;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the QueryLogisticsOrderDto type of the order center's API, which is not available here;
 * written from its callers in this project. The filter of a logistics order list; a blank field
 * does not filter.
 */
@Data
public class QueryLogisticsOrderDto implements Serializable {

    private String orderId;

    private String postId;

    private String logisticsCode;

    private String orderStatus;
}
