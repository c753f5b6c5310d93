package com.soldatia.center.api.dto.es;

import com.soldatia.center.api.dto.OrderSnapshotDto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the OrderSnapshotESDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 * One page of an export scroll and the scroll id for the next one.
 */
@Data
public class OrderSnapshotESDto implements Serializable {

    private String scrollId;

    private List<OrderSnapshotDto> list;
}
