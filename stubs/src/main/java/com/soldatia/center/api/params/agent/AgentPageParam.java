package com.soldatia.center.api.params.agent;

/**
 * Stand-in for the AgentPageParam type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public class AgentPageParam {

}
