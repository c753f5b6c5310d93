package com.soldatia.center.api.params;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the OrderConsumerParam type of the order center's API, which is not available here;
 * written from its callers in this project.
 * A change of the consumer of an order.
 */
@Data
public class OrderConsumerParam implements Serializable {

    private String orderId;

    private String consumerName;

    private String mobile;
}
