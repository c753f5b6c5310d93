package com.soldatia.manager.biz.service.open;

import com.soldatia.manager.biz.params.open.OpenOrderUpdateStatusParam;

/**
 * 开放平台订单相关的接口
 */
public interface OpenOrderService {

    /**
     * 手动修改发货中订单的状态
     * @param param
     */
    void updateOrderStatus(OpenOrderUpdateStatusParam param);
}
