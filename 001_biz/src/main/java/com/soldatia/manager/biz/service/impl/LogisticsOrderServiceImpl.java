/*
 * Connects the management back end to the remote logistics order service. Paged queries are
 * fetched remotely and turned into view objects with formatted dates and readable status text,
 * while updates, remarks, trace lookups and sync jobs are passed straight through. The YTO push
 * callback unescapes and parses an XML payload and checks the client id and an MD5 digest. It then
 * maps the carrier status to an order status, using the latest trace entry to tell a return from a
 * real signature, and writes it back. Distribution-order export runs on the shared executor, and
 * its progress is read back from a Redis hash keyed by task id.
 */
package com.soldatia.manager.biz.service.impl;

import cn.com.duiba.wolf.dubbo.DubboResult;
import cn.com.duiba.wolf.utils.BeanUtils;
import cn.com.duiba.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.soldatia.center.api.dto.PagenationDto;
import com.soldatia.center.api.dto.logistics.LogisticsOrderDto;
import com.soldatia.center.api.dto.logistics.LogisticsProcessDto;
import com.soldatia.center.api.dto.logistics.QueryLogisticsOrderDto;
import com.soldatia.center.api.dto.logistics.QueryTYOLogisticsMsgDto;
import com.soldatia.center.api.enums.ExpressCompanyEnum;
import com.soldatia.center.api.enums.LogisticsNameEnum;
import com.soldatia.center.api.enums.LogisticsOrderStatusEnum;
import com.soldatia.center.api.enums.YTOErrorCodeReturnEnum;
import com.soldatia.center.api.enums.YTOLogisticsStatusEnum;
import com.soldatia.center.api.remoteservice.RemoteLogisticsOrderService;
import com.soldatia.manager.biz.params.BatchAuditOrderParam;
import com.soldatia.manager.biz.runnable.DistributeOrderExportRunnable;
import com.soldatia.manager.biz.runnable.ordertaskhandler.LogisticsOrderSignHandler;
import com.soldatia.manager.biz.service.LogisticsOrderService;
import com.soldatia.manager.biz.service.OrderDealWithService;
import com.soldatia.manager.biz.vo.OrderDealWithVO;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.logistics.LogisticsOrderVO;
import com.soldatia.manager.biz.vo.logistics.YTOLogisticsReturnVO;
import com.soldatia.manager.common.constant.CacheConstantseEnum;
import com.soldatia.manager.common.constant.YTOInterfaceUtil;
import com.soldatia.manager.common.exception.QihoManagerException;
import com.soldatia.manager.common.util.AppLogUtil;
import com.soldatia.manager.common.util.Environment;
import com.soldatia.manager.common.util.JaxbUtil;
import com.soldatia.manager.common.util.MessageDigestUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.StringEscapeUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.data.redis.core.BoundHashOperations;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class LogisticsOrderServiceImpl implements LogisticsOrderService, ApplicationContextAware {

    private final static Logger LOG = LoggerFactory.getLogger(LogisticsOrderServiceImpl.class);

    @Autowired
    private RemoteLogisticsOrderService remoteLogisticsOrderService;

    @Autowired
    private OrderDealWithService orderDealWithService;

    @Autowired
    private ApplicationContext applicationContext;

    @Resource
    private ExecutorService executorService;

    @Resource(name = "stringRedisTemplate")
    private StringRedisTemplate redisTemplate;

    /**
     * Map keys for the courier's name and contact info, which are stored with the order only on a
     * sent-scan (out for delivery) push.
     */
    private static final String DELIVER_NAME = "deliverName";
    private static final String CONTACT_INFO = "contactInfo";

    @Override
    public Pagenation<LogisticsOrderVO> queryList(QueryLogisticsOrderDto queryItem, Integer pageNum, Integer pageSize) {
        // The result and its page object are used without a success or null check, so a failed
        // remote call surfaces here as an exception rather than an empty page.
        DubboResult<PagenationDto<LogisticsOrderDto>> result = remoteLogisticsOrderService.queryLogisticsOrderPage(queryItem, pageNum, pageSize);

        PagenationDto<LogisticsOrderDto> pageDto = result.getResult();
        List<LogisticsOrderDto> logisticsOrderDtoList = pageDto.getList();

        Pagenation<LogisticsOrderVO> page = new Pagenation<LogisticsOrderVO>();
        page.setTotal(pageDto.getTotal());

        List<LogisticsOrderVO> logisticsOrderVOList = transformLogisticsOrderVO(logisticsOrderDtoList);
        page.setList(logisticsOrderVOList);

        return page;
    }

    /**
     * Shared by both paged queries; a null or empty list gives an empty, mutable list, so callers
     * always get a list to put on the page.
     */
    private List<LogisticsOrderVO> transformLogisticsOrderVO(List<LogisticsOrderDto> logisticsOrderDtoList) {
        List<LogisticsOrderVO> logisticsOrderVOList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(logisticsOrderDtoList)) {
            return logisticsOrderVOList;
        }
        for (LogisticsOrderDto dto : logisticsOrderDtoList) {
            LogisticsOrderVO vo = BeanUtils.copy(dto, LogisticsOrderVO.class);

            vo.setGmtCreate(DateUtils.getSecondStr(dto.getGmtCreate()));
            vo.setGmtModified(DateUtils.getSecondStr(dto.getGmtModified()));

            // A status code not known to the enum is shown as the raw code instead of being
            // dropped, so new remote statuses still appear in the list.
            LogisticsOrderStatusEnum statusEnum = LogisticsOrderStatusEnum.getByCode(dto.getOrderStatus());
            if (Objects.isNull(statusEnum)) {
                vo.setOrderStatus(dto.getOrderStatus());
            } else {
                vo.setOrderStatus(statusEnum.getDesc());
            }

            vo.setOrderStatusModified(DateUtils.getSecondStr(dto.getOrderStatusModified()));

            logisticsOrderVOList.add(vo);
        }

        return logisticsOrderVOList;
    }

    @Override
    public Integer updateLogisticsOrderStatus(String logisticsId, String orderStatus) {
        DubboResult<Integer> result = remoteLogisticsOrderService.updateBylogisticsId(logisticsId, orderStatus);
        return result.getResult();
    }

   @Override
	public YTOLogisticsReturnVO ytoLogisticsMsg(String logisticsInterface, String dataDigest, String clientId,
			String type) {
		YTOLogisticsReturnVO ytoLogisticsReturnVO = new YTOLogisticsReturnVO(ExpressCompanyEnum.YTO.getCode());
		// The payload arrives HTML-escaped; it is unescaped before parsing, and the digest below
		// is also checked against this unescaped text, so both steps need the same string.
		String newLogisticsInterface = StringEscapeUtils.unescapeHtml3(logisticsInterface);
		AppLogUtil.info(LOG, newLogisticsInterface);
		QueryTYOLogisticsMsgDto dto = JaxbUtil.converyToJavaBean(newLogisticsInterface, QueryTYOLogisticsMsgDto.class);
		// A missing mail number is rejected before the signature check, so this reply carries no
		// txLogisticID.
		if (StringUtils.isBlank(dto.getMailNo())) {
			ytoLogisticsReturnVO.setSuccessAndReason(YTOErrorCodeReturnEnum.LOGISTICS_ERROR);
			return ytoLogisticsReturnVO;
		}

		// Set before validation so that every later failure reply still echoes the carrier's own
		// transaction id.
		ytoLogisticsReturnVO.setTxLogisticID(dto.getTxLogisticID());
		checkytoLogisticsMsgParam(ytoLogisticsReturnVO, newLogisticsInterface, dataDigest, clientId);
		// The check only records its outcome on the reply object, so success must be read back
		// here to stop processing.
		if (!ytoLogisticsReturnVO.getSuccess()) {
			return ytoLogisticsReturnVO;
		}
		LogisticsOrderDto logisticsOrderDto = new LogisticsOrderDto();
		YTOLogisticsStatusEnum ytoLogisticsStatusEnum = YTOLogisticsStatusEnum.getByCode(dto.getInfoContent());

		// A blank or unknown status code is rejected before any order field is written, so no
		// partial update is ever sent.
		if (StringUtils.isBlank(dto.getInfoContent()) || ytoLogisticsStatusEnum == null) {
			ytoLogisticsReturnVO.setSuccessAndReason(YTOErrorCodeReturnEnum.INFO_CONTENT_ERROR);
			return ytoLogisticsReturnVO;
		}
		logisticsOrderDto.setLogisticsStatus(ytoLogisticsStatusEnum.getDesc());
		logisticsOrderDto.setPostId(dto.getMailNo());
		logisticsOrderDto.setLogisticsCode(ExpressCompanyEnum.YTO.getCode());
		// Carrier statuses not in this chain leave the order status unset, and only the logistics
		// status text, post id and carrier code go out in the update.
		if (ytoLogisticsStatusEnum == YTOLogisticsStatusEnum.SENT_SCAN) {
			Map<String, String> deliveryMsg = new HashMap<>();
			deliveryMsg.put(DELIVER_NAME, dto.getDeliveryName());
			deliveryMsg.put(CONTACT_INFO, dto.getContactInfo());
			logisticsOrderDto.setDeliveryMsg(deliveryMsg);
			logisticsOrderDto.setOrderStatus(LogisticsOrderStatusEnum.SENT_SCAN.getCode());
		} else if (ytoLogisticsStatusEnum == YTOLogisticsStatusEnum.SIGNED) {
			//判断是否是退回，退回不算签收成功
			String lastProcessInfo = getLastProcessInfo(LogisticsNameEnum.YTO.getCode(), dto.getMailNo());
			String[] refuseRemark = { "签收人: 退件", "签收人: 退回" };
			// Example: a latest trace reading "签收人: 退件" marks the order RETURN; any other text,
			// such as a person's name, marks it SUCCESS.
			if (StringUtils.indexOfAny(lastProcessInfo, refuseRemark) >= 0) {
				logisticsOrderDto.setOrderStatus(LogisticsOrderStatusEnum.RETURN.getCode());
			} else {
				logisticsOrderDto.setOrderStatus(LogisticsOrderStatusEnum.SUCCESS.getCode());
			}
		} else if (ytoLogisticsStatusEnum == YTOLogisticsStatusEnum.FAILED) {
			logisticsOrderDto.setOrderStatus(LogisticsOrderStatusEnum.FAILED.getCode());
		} else if (ytoLogisticsStatusEnum == YTOLogisticsStatusEnum.ACCEPT) {
			logisticsOrderDto.setOrderStatus(LogisticsOrderStatusEnum.ACCEPT.getCode());
		} else if (ytoLogisticsStatusEnum == YTOLogisticsStatusEnum.GOT) {
			logisticsOrderDto.setOrderStatus(LogisticsOrderStatusEnum.UNDER_WAY.getCode());
		}
		DubboResult<Integer> result = remoteLogisticsOrderService.updateLogisticsOrderStatus(logisticsOrderDto);
		// An updated row count of zero or less means no order matched this mail number, reported
		// as an unknown transaction id.
		if (!result.isSuccess() || result.getResult() == null || result.getResult() <= 0) {
			ytoLogisticsReturnVO.setSuccessAndReason(YTOErrorCodeReturnEnum.TXLOGISTICID_NON_ERROR);
		}
		return ytoLogisticsReturnVO;
	}

   /**
    * 获取运单最后的处理信息
    */
	private String getLastProcessInfo(String logisticsCode, String postId) {
		try {
			DubboResult<List<LogisticsProcessDto>> result = remoteLogisticsOrderService.queryWaybillTrace(logisticsCode,postId);
			if (!result.isSuccess() || !CollectionUtils.isNotEmpty(result.getResult())) {
				throw new QihoManagerException("没有查到走件信息，postId=" + postId);
			}
			LogisticsProcessDto dto = result.getResult().get(0);
			return dto.getProcessInfo();
		} catch (Exception e) {
			LOG.warn("queryWaybillTrace接口查询超时：logisticsCode:{},postId:{}", logisticsCode, postId);
			throw new QihoManagerException("没有查到走件信息，postId=" + postId);
		}
	}

    /**
     * Sets exactly one outcome on the reply and stops at the first failed check: wrong client id,
     * then a digest mismatch, else success. The digest is the Base64 MD5 of the payload followed
     * by the partner id, compared case-insensitively.
     */
    public void checkytoLogisticsMsgParam(YTOLogisticsReturnVO ytoLogisticsReturnVO, String logisticsInterface, String dataDigest, String clientId) {
        //clientId校验
        if (!YTOInterfaceUtil.getClientId().equals(clientId)) {
            ytoLogisticsReturnVO.setSuccessAndReason(YTOErrorCodeReturnEnum.CLIENTID_ERROR);
            return;
        }
        //dataDigest校验
        String encryptionSign = MessageDigestUtils.toMD5Base64(logisticsInterface + YTOInterfaceUtil.getPartnerId());
        if (!StringUtils.equalsIgnoreCase(dataDigest, encryptionSign)) {
            ytoLogisticsReturnVO.setSuccessAndReason(YTOErrorCodeReturnEnum.SIGN_ERROR);
            return;
        }
        ytoLogisticsReturnVO.setSuccessAndReason(YTOErrorCodeReturnEnum.SUCCESS);
    }

    @Override
    public List<LogisticsProcessDto> queryYTOLogisticsProcessByPostId(String postId, String logisticsCode) {
        DubboResult<List<LogisticsProcessDto>> result = remoteLogisticsOrderService.queryWaybillTrace(logisticsCode, postId);
        return result.getResult();
    }

    @Override
    public OrderDealWithVO batchSign(BatchAuditOrderParam param, String status) {
        // Only the uploaded file URL and target status are passed on; the file is handled
        // asynchronously by the sign handler through the deal-with task service.
        return orderDealWithService.submitDealWithTask(param.getFileUrl(), status, LogisticsOrderSignHandler.class);
    }

    @Override
    public Boolean manualErpLogisticsSyncQueryTaskJob() {
        // The manual ERP query trigger is blocked in pre-release and production and returns false
        // without any remote call.
        if (Environment.isPrepub() || Environment.isOnline()) {
            LOG.info("预发环境和线上环境不执行手动触发ERP物流查询任务");
            return false;
        }
        DubboResult<Boolean> result = remoteLogisticsOrderService.manualErpLogisticsSyncQueryJob();
        return result.getResult();
    }

    @Override
    public void syncLogisticsStatus(String logisticsOrderStatus) {
        LOG.warn("开始同步物流状态");
        // Any result of the remote sync call is ignored; this only starts the sync.
        remoteLogisticsOrderService.syncLogisticsStatus(logisticsOrderStatus);
    }

    @Override
    public Boolean updateLogisticsOrderRemark(LogisticsOrderDto param) {
        return remoteLogisticsOrderService.updateLogisticsOrderRemark(param);
    }

    @Override
    public Map<String, Object> submitExportDistributeOrder() {
        // A zero or negative count aborts with an exception before any task is created or cached.
        int count = remoteLogisticsOrderService.queryDistributeOverTimeNum();
        if (count <= 0) {
            throw new QihoManagerException("没有需要导出的记录");
        }
        // The runnable is fetched from the context on each call rather than injected, so each
        // export gets whatever instance the container supplies for that call.
        DistributeOrderExportRunnable runnable = applicationContext.getBean(DistributeOrderExportRunnable.class);
        //初始化缓存数据 和报文
        Map<String, Object> info = runnable.init();
        // The count is added only to the returned map, not to the task itself.
        info.put("count", count);
        //提交线程
        executorService.submit(runnable);
        return info;
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Override
    public JSONObject queryExpressBlackExportStatus(String taskId) {
        CacheConstantseEnum constantseEnum = CacheConstantseEnum.EXPORT_DISTRIBUTE_LOGISTICS_ORDER;
        String cacheKey = constantseEnum.getCacheKey(taskId);
        // Reads the hash written for this export task under the same cache key type that the
        // export uses.
        BoundHashOperations<String, String, Object> operations = redisTemplate.boundHashOps(cacheKey);
        Map<String, Object> info = operations.entries();
        JSONObject json = new JSONObject();
        // No entries for the task id, for example an unknown or expired id, are reported as
        // success.
        if (info.isEmpty()) {
            json.put("success", true);
        } else {
            json.putAll(info);
        }
        // Re-puts the flag through fastjson's boolean conversion, so a string "true" from Redis
        // becomes a real Boolean, and a hash with no success field yields null.
        json.put("success", json.getBoolean("success"));
        return json;
    }

    @Override
    public Pagenation<LogisticsOrderVO> queryServiceList(QueryLogisticsOrderDto queryItem, Integer pageNum, Integer pageSize) {
        // Unlike queryList, this remote call returns the page directly rather than wrapped in a
        // DubboResult, and the rows go through the same conversion.
        PagenationDto<LogisticsOrderDto> result = remoteLogisticsOrderService.queryServiceLogisticsOrder(queryItem,pageNum, pageSize);
        List<LogisticsOrderDto> logisticsOrderDtoList = result.getList();
        Pagenation<LogisticsOrderVO> page = new Pagenation<LogisticsOrderVO>();
        page.setTotal(result.getTotal());
        List<LogisticsOrderVO> logisticsOrderVOList = transformLogisticsOrderVO(logisticsOrderDtoList);
        page.setList(logisticsOrderVOList);
        return page;
    }
}
