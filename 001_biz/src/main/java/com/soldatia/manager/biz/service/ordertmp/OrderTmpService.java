/*
 * Declares operations on temporary order records. It offers a paged query and a detail lookup by a
 * string id, and validation of a purchase order keyed by its outBizNo. A submission step takes the
 * same page parameters and returns an untyped result map.
 */
package com.soldatia.manager.biz.service.ordertmp;

import com.soldatia.center.api.params.ordertmp.OrderTmpPageParam;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.ordertmp.OrderTmpDetailVO;
import com.soldatia.manager.biz.vo.ordertmp.OrderTmpVO;

import java.util.Map;

public interface OrderTmpService {

    /**
     * 订单临时表分页查询
     * @param orderTmpPageParam
     * @return
     */
    Pagenation<OrderTmpVO> queryOrderTmpPage(OrderTmpPageParam orderTmpPageParam);


    /**
     * 审核采购订单（验证）
     * @param outBizNo
     */
    boolean toValid(String outBizNo);

    /**
     * 用户提交采购订单，等待运营拉取导出
     * @param orderTmpPageParam
     * @return
     */
    Map<String, Object> submitOrderExport(OrderTmpPageParam orderTmpPageParam);

    /**
     * 获取订单临时表详情
     * @param id
     * @return
     */
    OrderTmpDetailVO getDetail(String id);
}
