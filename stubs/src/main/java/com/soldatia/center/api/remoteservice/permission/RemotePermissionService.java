package com.soldatia.center.api.remoteservice.permission;

/**
 * Stand-in for the RemotePermissionService type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public interface RemotePermissionService {

    /**
     * Gives the AE (id and name) the permission over the merchant and the agent.
     */
    void assignPermission(Long aeId, String aeName, Long merchantId, Long agentId);
}
