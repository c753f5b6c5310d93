package com.soldatia.center.api.dto.agent;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the BaiqiAgentDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
@Data
public class BaiqiAgentDto implements Serializable {

    private Long id;

    private String agentName;
}
