package com.soldatia.center.api.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the OrderItemDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 * The item of an order; the delivery is a code of {@code DeliveryEnum}.
 */
@Data
public class OrderItemDto implements Serializable {

    private String itemName;

    private Integer quantity;

    private String delivery;
}
