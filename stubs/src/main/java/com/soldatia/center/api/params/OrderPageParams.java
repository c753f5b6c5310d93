package com.soldatia.center.api.params;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the OrderPageParams type of the order center's API, which is not available here;
 * written from its callers in this project.
 * A page of order snapshots: offset and max, and the scroll id of an
 * export.
 */
@Data
public class OrderPageParams implements Serializable {

    private Integer offset;

    private Integer max;

    private String scrollId;
}
