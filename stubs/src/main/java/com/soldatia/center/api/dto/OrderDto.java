package com.soldatia.center.api.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Stand-in for the OrderDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 * An order as the center stores it; the item sits in {@code orderItem}, the status
 * and the delivery are codes.
 */
@Data
public class OrderDto implements Serializable {

    private String orderId;

    private OrderItemDto orderItem;

    private String consumerName;

    private String mobile;

    private String idCard;

    private String orderStatus;

    private String extJson;

    private Date gmtCreate;

    private Date gmtModified;
}
