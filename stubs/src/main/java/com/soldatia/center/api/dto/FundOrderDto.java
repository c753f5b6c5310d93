package com.soldatia.center.api.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Stand-in for the FundOrderDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 * A fund flow of an order; status, pay type and business type are codes, the
 * amount is in fen.
 */
@Data
public class FundOrderDto implements Serializable {

    private String fundId;

    private String orderId;

    private String payType;

    private Integer amt;

    private String outSeqNo;

    private String fundStatus;

    private String bizType;

    private String aftersaleId;

    private Date gmtCreate;

    private Date gmtModified;
}
