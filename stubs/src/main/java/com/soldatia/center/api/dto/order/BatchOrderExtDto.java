package com.soldatia.center.api.dto.order;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the BatchOrderExtDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 * The export status of one order.
 */
@Data
public class BatchOrderExtDto implements Serializable {

    private String orderId;

    private Integer orderExportStatus;
}
