/*
 * Checks how PermissionService.assign maps its arguments onto the stored PermissionAssignment row.
 * From the call (3201, "ae3201", 3101, 3001), the row must get aeName "ae3201", agentId 3101 from
 * the third argument and merchantId 3001 from the fourth.
 */
package com.soldatia.manager.biz.service.impl.permission;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.soldatia.center.api.standin.CenterStore;
import com.soldatia.manager.biz.BaseContextTest;
import com.soldatia.manager.biz.service.permission.PermissionService;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class PermissionServiceImplTest extends BaseContextTest {

    @Autowired
    private PermissionService permissionService;

    @Autowired
    private CenterStore store;

    @Test
    public void assignHandsMerchantBeforeAgent() {
        permissionService.assign(3201L, "ae3201", 3101L, 3001L);
        // Holds the store's lock while streaming its table, as the other tests here do for their
        // CenterStore reads.
        synchronized (store) {
            JSONObject row = store.table("PermissionAssignment", JSONObject.class).stream()
                    .filter(r -> Long.valueOf(3201L).equals(r.getLong("aeId"))).findFirst().get();
            assertEquals("ae3201", row.getString("aeName"));
            assertEquals(Long.valueOf(3001L), row.getLong("merchantId"));
            assertEquals(Long.valueOf(3101L), row.getLong("agentId"));
        }
    }
}
