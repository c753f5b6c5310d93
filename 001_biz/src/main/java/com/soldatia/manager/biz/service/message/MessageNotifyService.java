/*
 * Declares a paged message query that turns MessageNotifyPagingParams into a Pagenation of
 * MessageNotifyVO, and a parameterless Boolean authority check.
 */
package com.soldatia.manager.biz.service.message;

import com.soldatia.center.api.params.message.MessageNotifyPagingParams;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.message.MessageNotifyVO;

public interface MessageNotifyService {
    /**
     * 消息列表分页查询
     * @param messageNotifyPagingParams
     * @return
     */
    public Pagenation<MessageNotifyVO> queryMessageList(MessageNotifyPagingParams messageNotifyPagingParams);

    /**
     * 判断是否有超级管理员权限
     * @return
     */
    public Boolean checkedUserAuthority();
}
