package com.soldatia.manager.biz.service.account;

import com.soldatia.center.api.params.account.AccountPageParam;
import com.soldatia.manager.biz.params.MainAccountParam;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.account.IdAndNameVO;
import com.soldatia.manager.biz.vo.account.MainAccountVO;

import java.util.List;

/**
 * 主账号服务类
 */
public interface BaiqiAccountService {
    /**
     * 分页查询主账号集合
     *
     * @param pageParam
     * @return
     */
    Pagenation<MainAccountVO> findPageAccount(final AccountPageParam pageParam);

    /**
     * 创建主账号
     *
     * @param accountCreateParam
     * @return
     */
    String inserAccount(final MainAccountParam accountCreateParam);

    /**
     * 编辑主账号信息
     *
     * @param accountId
     * @param name
     * @param mobile
     * @return
     */
    String updateAccount(final Long accountId, final String name, final String mobile);

    /**
     * 修改主账号状态
     *
     * @param accountId
     * @param state
     * @return
     */
    String changeAccountState(final Long accountId, final boolean state);


    /**
     * relationType is a plain int code that selects which kind of related records to list as id
     * and name pairs.
     */
    List<IdAndNameVO> findRelationIdAndName(final int relationType);

}
