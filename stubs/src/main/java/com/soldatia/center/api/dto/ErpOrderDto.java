package com.soldatia.center.api.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Stand-in for the ErpOrderDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 * An ERP record of an order; status and type are codes.
 */
@Data
public class ErpOrderDto implements Serializable {

    private String erpId;

    private String orderId;

    private String erpType;

    private String erpStatus;

    private String failedMessage;

    private String postsaleId;

    private Date gmtCreate;

    private Date gmtModified;
}
