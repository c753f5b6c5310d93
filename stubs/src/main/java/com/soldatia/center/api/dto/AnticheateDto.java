package com.soldatia.center.api.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the AnticheateDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 * The anticheat rules an order hit.
 */
@Data
public class AnticheateDto implements Serializable {

    private String orderId;

    private List<String> rules;
}
