package com.soldatia.center.api.standin;

import com.alibaba.fastjson.JSONObject;
import com.soldatia.center.api.remoteservice.permission.RemotePermissionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the order center's permission service, a remote server that is not available
 * here: each assignment is added as a row (aeId, aeName, merchantId, agentId) to the store's
 * table "PermissionAssignment".
 */
@Service
public class RemotePermissionServiceStandIn implements RemotePermissionService {

    @Autowired
    private CenterStore store;

    @Override
    public void assignPermission(Long aeId, String aeName, Long merchantId, Long agentId) {
        JSONObject row = new JSONObject();
        row.put("aeId", aeId);
        row.put("aeName", aeName);
        row.put("merchantId", merchantId);
        row.put("agentId", agentId);
        synchronized (store) {
            store.table("PermissionAssignment", JSONObject.class).add(row);
        }
    }
}
