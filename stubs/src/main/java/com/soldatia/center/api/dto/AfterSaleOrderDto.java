package com.soldatia.center.api.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Stand-in for the AfterSaleOrderDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 * An after-sale sub-order; type, reason and status are codes, amounts in fen.
 */
@Data
public class AfterSaleOrderDto implements Serializable {

    private String afterSaleId;

    private String orderId;

    private String afterSaleType;

    private String afterSaleReason;

    private String afterSaleStatus;

    private Integer refreightAmt;

    private Integer refundAmt;

    private String account;

    private String postId;

    private String logisticsName;

    private String remark;

    private Date gmtCreate;

    private Date gmtModified;
}
