package com.soldatia.center.api.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the SkinDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 * A skin (activity page) by id.
 */
@Data
public class SkinDto implements Serializable {

    private Long id;

    private String skinName;
}
