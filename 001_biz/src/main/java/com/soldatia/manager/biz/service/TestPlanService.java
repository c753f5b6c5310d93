/*
 * Declares test plan management: a paged query by TestPlanQueryParam, item metadata lookup by item
 * id, deletion and status change that both take a user name and return boolean, saving from a
 * TestPlanDto, loading edit info by id, and publishing by id.
 */
package com.soldatia.manager.biz.service;

import com.soldatia.center.api.dto.abtest.TestPlanDto;
import com.soldatia.center.api.params.TestPlanQueryParam;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.abtest.ItemTestMetadataVO;
import com.soldatia.manager.biz.vo.abtest.TestPlanVO;

/**
 * 测试计划接口
 */
public interface TestPlanService {

    Pagenation<TestPlanVO> queryPageList(TestPlanQueryParam pageParam);

    ItemTestMetadataVO queryTestMetadataByItemId(Long itemId);


    boolean deleteTestPlan(Long id, String userName);

    boolean updateTestPlanStatus(Long id, String userName, String testPlanStatus);

    void saveTestPlan(TestPlanDto testPlanDto);

    TestPlanVO queryTestEditInfo(Long id);

    void publisTestPlan(Long id);
}
