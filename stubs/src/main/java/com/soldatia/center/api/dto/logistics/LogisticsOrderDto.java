package com.soldatia.center.api.dto.logistics;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import lombok.Data;

/**
 * Stand-in for the LogisticsOrderDto type of the order center's API, which is not available here;
 * written from its callers in this project. A logistics sub-order of an order: one waybill
 * (postId) of one company (logisticsCode); orderStatus holds a LogisticsOrderStatusEnum code.
 */
@Data
public class LogisticsOrderDto implements Serializable {

    private String logisticsId;

    private String orderId;

    private String erpId;

    private String logisticsCode;

    private String logisticsName;

    private String postId;

    private String logisticsStatus;

    private String orderStatus;

    private Date orderStatusModified;

    /**
     * The deliverer's name and contact, under the keys deliverName and contactInfo.
     */
    private Map<String, String> deliveryMsg;

    private String remark;

    private Date gmtCreate;

    private Date gmtModified;
}
