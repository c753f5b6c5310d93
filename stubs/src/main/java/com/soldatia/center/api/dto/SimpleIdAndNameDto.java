package com.soldatia.center.api.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the SimpleIdAndNameDto type of the order center's API, which is not available here;
 * written from its callers in this project. An id with its name, as the simple lists give them.
 */
@Data
public class SimpleIdAndNameDto implements Serializable {

    private Long id;

    private String name;
}
