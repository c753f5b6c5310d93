package com.soldatia.manager.biz.service;

import com.alibaba.fastjson.JSONObject;
import com.soldatia.center.api.dto.logistics.LogisticsOrderDto;
import com.soldatia.center.api.dto.logistics.LogisticsProcessDto;
import com.soldatia.center.api.dto.logistics.QueryLogisticsOrderDto;
import com.soldatia.manager.biz.params.BatchAuditOrderParam;
import com.soldatia.manager.biz.vo.OrderDealWithVO;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.logistics.LogisticsOrderVO;
import com.soldatia.manager.biz.vo.logistics.YTOLogisticsReturnVO;

import java.util.List;
import java.util.Map;

/**
 * Description : 物流单相关Service
 */
public interface LogisticsOrderService {
    /**
     * 分页查询物流信息
     * @param queryLogisticsOrderDto
     * @param pageNo
     * @param pageSize
     * @return
     */
    public Pagenation<LogisticsOrderVO> queryList(QueryLogisticsOrderDto queryLogisticsOrderDto, Integer pageNo, Integer pageSize);

    /**
     * 修改物流状态
     * @param orderId
     * @param status
     */
    public Integer updateLogisticsOrderStatus(String orderId, String status);

    /**
     * 圆通物流查询
     * @param orderId
     * @param customerCode
     * @param priority
     * @param sign
     * @return
     */
    public YTOLogisticsReturnVO ytoLogisticsMsg(String orderId, String customerCode, String priority, String sign);

    /**
     * 根据邮件号查询物流流程
     * @param logisticsOrderid
     * @return
     */
    public List<LogisticsProcessDto> queryYTOLogisticsProcessByPostId(String logisticsOrderid, String sign);

    /**
     * 批量签收物流
     * @param param
     * @return
     */
    public OrderDealWithVO batchSign(BatchAuditOrderParam param, String status);

    /**
     * 手动同步旺店通物流信息
     * @return
     */
    public Boolean manualErpLogisticsSyncQueryTaskJob();

    /**
     * 同步旺店通商品物流状态
     * @param logisticsNo
     */
    public void syncLogisticsStatus(String logisticsNo);

    /**
     * 更新物流单备注信息
     * @param logisticsOrderDto
     * @return
     */
    Boolean updateLogisticsOrderRemark(LogisticsOrderDto logisticsOrderDto);

    /**
     * 提交导出任务
     * @return
     */
    Map<String, Object> submitExportDistributeOrder();

    /**
     * Looks up an export task's status by the task id and returns it as a JSON object.
     */
    JSONObject queryExpressBlackExportStatus(String taskId);

    /**
     * 快递代发列表查询
     * @param dto
     * @param pageNo
     * @param pageSize
     * @return
     */
    Pagenation<LogisticsOrderVO> queryServiceList(QueryLogisticsOrderDto dto, Integer pageNo, Integer pageSize);
}
