package com.soldatia.manager.biz.service;

import com.soldatia.center.api.params.OrderConsumerParam;
import com.soldatia.center.api.params.OrderItemParam;
import com.soldatia.center.api.params.OrderPageParams;
import com.soldatia.manager.biz.params.BatchAuditOrderParam;
import com.soldatia.manager.biz.vo.OrderDealWithVO;
import com.soldatia.manager.biz.vo.OrderDetailVO;
import com.soldatia.manager.biz.vo.OrderSnapshotVO;
import com.soldatia.manager.biz.vo.Pagenation;

import java.util.List;
import java.util.Map;

/**
 * 描述 : 订单相关接口
 */
public interface OrderService {
    /**
     * 根据订单ID查询订单详情
     * @param orderId
     * @return
     */
    OrderDetailVO findByOrderId(String orderId);

    /**
     * 提交审批单导出
     * @param queryParams
     * @return
     */
    Map<String, Object> submitOrdersExport(OrderPageParams queryParams);

    /**
     * 更新订单信息
     * @param itemParam
     */
    void updateOrderItem(OrderItemParam itemParam);

    /**
     * 更新收货人信息
     * @param consumerParam
     */
    void updateOrderConsumer(OrderConsumerParam consumerParam);

    /**
     * 批量审批订单
     * @param param
     * @return
     */
    OrderDealWithVO batchAuditOrder(BatchAuditOrderParam param);

    /**
     * 查询审批单
     * @param queryParams
     * @return
     */
    Pagenation<OrderSnapshotVO> findApproveOrder(OrderPageParams queryParams);
    /**
     * 结束任务
     * @param taskId
     */
    String overTask(String taskId);

    /**
     * 用户是否有审单权限
     * @return
     */
    boolean orderPrimitiveAuth();

    /**
     * 批量处理订单
     * @param type 处理类型
     * @param orderNos 多个用,分离
     * @param desc
     */
    void batchProcessOrder(Integer type, String orderNos,String desc);

    /**
     * 获取任务导出状态
     * @param taskIds
     * @return
     */
    Map<String, Integer> getOrderExportStatusMap(List<String> taskIds);
}
