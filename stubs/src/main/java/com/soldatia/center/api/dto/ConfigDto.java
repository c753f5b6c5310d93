package com.soldatia.center.api.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the ConfigDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 * A named setting of the center.
 */
@Data
public class ConfigDto implements Serializable {

    private String configName;

    private String configValue;
}
