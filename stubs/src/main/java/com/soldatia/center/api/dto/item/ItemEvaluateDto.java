package com.soldatia.center.api.dto.item;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Stand-in for the ItemEvaluateDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
@Data
public class ItemEvaluateDto implements Serializable {

    private Long itemId;

    private String orderId;

    private String mobile;

    private Integer rating;

    private String evaluateContent;

    private Date gmtCreate;
}
