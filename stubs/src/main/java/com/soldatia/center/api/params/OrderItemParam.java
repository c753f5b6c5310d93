package com.soldatia.center.api.params;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the OrderItemParam type of the order center's API, which is not available here;
 * written from its callers in this project.
 * A change of the item of an order.
 */
@Data
public class OrderItemParam implements Serializable {

    private String orderId;

    private String itemName;

    private Integer quantity;
}
