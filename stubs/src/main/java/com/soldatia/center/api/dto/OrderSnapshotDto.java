package com.soldatia.center.api.dto;

import com.soldatia.center.api.dto.reply.UserReplyDto;
import com.soldatia.center.api.enums.DeliveryEnum;
import com.soldatia.center.api.enums.FundStatusEnum;
import com.soldatia.center.api.enums.OrderStatusEnum;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the OrderSnapshotDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 * The flat view of an order used by lists and exports; amounts and prices
 * are in fen, pay type a code of {@code PayTypeEnum}.
 */
@Data
public class OrderSnapshotDto implements Serializable {

    private String orderId;

    private String erpId;

    private String itemName;

    private String skuNo;

    private Integer quantity;

    private Integer sellingPrice;

    private Integer orderAmt;

    private String payType;

    private String consumerName;

    private String mobile;

    private String province;

    private String city;

    private String district;

    private String address;

    private String message;

    private OrderStatusEnum orderStatusEnum;

    private FundStatusEnum fundStatusEnum;

    private DeliveryEnum deliveryEnum;

    private List<UserReplyDto> userReplyList;

    private String anticheatRules;

    private Date gmtCreate;

    private Date gmtModified;
}
