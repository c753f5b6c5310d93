/*
 * Declares blacklist strategy management: find one by id, list strategies for an account id,
 * delete by id, and save from a BlackListStrategyDto. Writes return Boolean and reads return
 * BlackListStrategyVO.
 */
package com.soldatia.manager.biz.service.blacklist;

import com.soldatia.center.api.dto.bklist.BlackListStrategyDto;
import com.soldatia.manager.biz.vo.blackList.BlackListStrategyVO;

import java.util.List;

/**
 * 黑名单 服务类
 */
public interface BlackListStrategyService {

    BlackListStrategyVO findById(final Long id);
    /**
     * 查询所有黑名单策略
     *
     * @return
     */
    List<BlackListStrategyVO> queryBlackListStrategy(final Long accountId);

    /**
     * 删除黑名单策略
     *
     * @param id
     * @return
     */
    Boolean deleteBlackListStrategy(final Long id);

    /**
     * 保存黑名单策略
     *
     * @param blackListStrategySave
     * @return
     */
    Boolean saveBlackListStrategy(final BlackListStrategyDto blackListStrategySave);
}
