package com.soldatia.center.api.dto.order;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the BatchOrderDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 * A batch audit: the file of order ids and the task id.
 */
@Data
public class BatchOrderDto implements Serializable {

    private String fileUrl;

    private Long merchantId;

    private String taskId;
}
