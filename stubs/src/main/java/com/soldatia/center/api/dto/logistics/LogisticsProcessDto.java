package com.soldatia.center.api.dto.logistics;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the LogisticsProcessDto type of the order center's API, which is not available here;
 * written from its callers in this project. One line of a waybill's trace.
 */
@Data
public class LogisticsProcessDto implements Serializable {

    private String logisticsCode;

    private String postId;

    private String processInfo;
}
