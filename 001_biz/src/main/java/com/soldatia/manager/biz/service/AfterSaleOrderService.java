/*
 * Declares the after-sale order operations: saving or modifying an order from a DTO with a String
 * result, paging orders by query params into view objects, and updating an order with a Boolean
 * result.
 */
package com.soldatia.manager.biz.service;

import com.soldatia.center.api.dto.AfterSaleOrderDto;
import com.soldatia.center.api.params.AfterSaleQueryParams;
import com.soldatia.manager.biz.vo.AfterSaleVO;
import com.soldatia.manager.biz.vo.Pagenation;

public interface AfterSaleOrderService {
    /**
     * 保存/修改售后订单
     * @param afterSaleOrderDto
     * @return
     */
    String saveAfterSale(AfterSaleOrderDto afterSaleOrderDto);

    /**
     *分页查询
     * @param queryParams
     * @return
     */
    Pagenation<AfterSaleVO> queryAfterSale(AfterSaleQueryParams queryParams);

    /**
     *更新售后订单
     * @param afterSaleOrderDto
     * @return
     */
    Boolean updateAfterSale(AfterSaleOrderDto afterSaleOrderDto);
}
