/*
 * Assigns a merchant and agent to an AE by forwarding the call to the remote permission service.
 */
package com.soldatia.manager.biz.service.impl.permission;

import com.soldatia.center.api.remoteservice.permission.RemotePermissionService;
import com.soldatia.manager.biz.service.permission.PermissionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PermissionServiceImpl implements PermissionService {

    @Autowired
    private RemotePermissionService remotePermissionService;

    @Override
    public void assign(Long aeId, String aeName, Long agentId, Long merchantId) {
        remotePermissionService.assignPermission(aeId, aeName, merchantId, agentId);
    }
}
