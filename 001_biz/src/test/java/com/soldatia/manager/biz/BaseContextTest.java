package com.soldatia.manager.biz;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.soldatia.manager.biz.config.BizConfig;

import cn.com.duiba.sso.api.domain.dto.AdminDto;
import cn.com.duiba.sso.api.tool.RequestTool;

/**
 * Runs a test on the real start, over the center data files of src/test/resources/center, with
 * admin 1 signed in and holding the data powers.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = BizConfig.class)
@TestPropertySource(properties = {"center.data=classpath*:center/*.json",
        "sso.powers=1:myLandPageAll,1:landPageModelAll,1:collectionSearchAll,1:collectionEditAll"})
public abstract class BaseContextTest {

    @Before
    public void signIn() {
        RequestTool.setAdmin(admin(1L, "admin"));
    }

    protected static AdminDto admin(Long id, String name) {
        AdminDto admin = new AdminDto();
        admin.setId(id);
        admin.setName(name);
        admin.setEmail(name + "@test.local");
        return admin;
    }
}
