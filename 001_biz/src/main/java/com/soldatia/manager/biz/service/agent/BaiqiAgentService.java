/*
 * Declares agent management: a paged agent query and saving from an AgentSaveParam. Merchant
 * lookups return SimpleMerchantVO lists, either with no filter or for one agent id, and findAll
 * returns a SpecialSimpleVO list.
 */
package com.soldatia.manager.biz.service.agent;

import com.soldatia.center.api.params.agent.AgentPageParam;
import com.soldatia.manager.biz.params.agent.AgentSaveParam;
import com.soldatia.manager.biz.vo.AgentSimpleVO;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.agent.AgentVO;
import com.soldatia.manager.biz.vo.merchant.SimpleMerchantVO;
import com.soldatia.manager.biz.vo.merchant.SpecialSimpleVO;

import java.util.List;

/**
 * 代理商Service
 */
public interface BaiqiAgentService {
    /**
     * 代理商分页
     *
     * @param pageParam
     * @return
     */
    Pagenation<AgentVO> pageQuery(final AgentPageParam pageParam);

    /**
     * 保存代理商
     *
     * @param agentSaveParam
     * @return
     */
    Boolean save(AgentSaveParam agentSaveParam);

    List<SimpleMerchantVO> findMerchant();

    /**
     * 根据代理商id查询商户
     *
     * @param id
     * @return
     */
    List<SimpleMerchantVO> findMerchantByAgentId(final Long id);

    /**
     * 查找所有商户
     *
     * @return
     */
    List<SpecialSimpleVO> findAll();

    /**
     * Returns agents in the compact AgentSimpleVO form for the given aucode string.
     */
    List<AgentSimpleVO> findNoOpenInterface(final String aucode);
}
