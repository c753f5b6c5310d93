package com.soldatia.center.api.dto.order;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the BatchOrderProcessDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 * A batch process: the type and the file of order ids.
 */
@Data
public class BatchOrderProcessDto implements Serializable {

    private Integer type;

    private String fileUrl;

    private Long merchantId;

    private String fileName;
}
