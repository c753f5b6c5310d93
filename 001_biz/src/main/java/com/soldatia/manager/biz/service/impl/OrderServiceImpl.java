/*
 * Builds the back-office order detail view by calling one remote service per part: order, fund,
 * ERP, logistics, channel, anti-fraud rules, skin or page, and after-sale. Each result's DTOs
 * become VOs, with enum codes turned into description text and dates into second-precision
 * strings. Consumer name, mobile and ID card are masked unless the current admin's email is in a
 * configured list cached through the cache client. The class also forwards edits, batch audit and
 * batch processing to the remote order service, and pages approval snapshots merged with their
 * anti-fraud rules. It queues order exports on a shared executor and writes a per-task cache key
 * from overTask.
 */
package com.soldatia.manager.biz.service.impl;

import cn.com.duiba.sso.api.tool.RequestTool;
import cn.com.duiba.wolf.cache.AdvancedCacheClient;
import cn.com.duiba.wolf.dubbo.DubboResult;
import cn.com.duiba.wolf.utils.BeanUtils;
import cn.com.duiba.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soldatia.center.api.dto.AfterSaleOrderDto;
import com.soldatia.center.api.dto.AnticheateDto;
import com.soldatia.center.api.dto.ChannelInfoDto;
import com.soldatia.center.api.dto.ErpOrderDto;
import com.soldatia.center.api.dto.FundOrderDto;
import com.soldatia.center.api.dto.OrderDto;
import com.soldatia.center.api.dto.OrderSnapshotDto;
import com.soldatia.center.api.dto.PagenationDto;
import com.soldatia.center.api.dto.SkinDto;
import com.soldatia.center.api.dto.logistics.LogisticsOrderDto;
import com.soldatia.center.api.dto.order.BatchOrderDto;
import com.soldatia.center.api.dto.order.BatchOrderExtDto;
import com.soldatia.center.api.dto.order.BatchOrderProcessDto;
import com.soldatia.center.api.dto.page.BaiqiPageDto;
import com.soldatia.center.api.enums.AfterSaleOrderReasonEnum;
import com.soldatia.center.api.enums.AfterSaleOrderStatusEnum;
import com.soldatia.center.api.enums.AfterSaleOrderTypeEnum;
import com.soldatia.center.api.enums.DeliveryEnum;
import com.soldatia.center.api.enums.ErpStatusEnum;
import com.soldatia.center.api.enums.ErpTypeEnum;
import com.soldatia.center.api.enums.FundBizTypeEnum;
import com.soldatia.center.api.enums.FundStatusEnum;
import com.soldatia.center.api.enums.LogisticsOrderStatusEnum;
import com.soldatia.center.api.enums.OrderStatusEnum;
import com.soldatia.center.api.enums.PayTypeEnum;
import com.soldatia.center.api.params.OrderConsumerParam;
import com.soldatia.center.api.params.OrderItemParam;
import com.soldatia.center.api.params.OrderPageParams;
import com.soldatia.center.api.remoteservice.RemoteConfigService;
import com.soldatia.center.api.remoteservice.RemoteLogisticsOrderService;
import com.soldatia.center.api.remoteservice.RemoteSkinService;
import com.soldatia.center.api.remoteservice.order.RemoteAfterSaleOrderService;
import com.soldatia.center.api.remoteservice.order.RemoteAnticheateService;
import com.soldatia.center.api.remoteservice.order.RemoteChannelInfoService;
import com.soldatia.center.api.remoteservice.order.RemoteErpOrderService;
import com.soldatia.center.api.remoteservice.order.RemoteFundOrderService;
import com.soldatia.center.api.remoteservice.order.RemoteOrderService;
import com.soldatia.center.api.remoteservice.page.RemotePageBackendService;
import com.soldatia.manager.biz.params.BatchAuditOrderParam;
import com.soldatia.manager.biz.runnable.OrdersExportRunnable;
import com.soldatia.manager.biz.service.OrderDealWithService;
import com.soldatia.manager.biz.service.OrderService;
import com.soldatia.manager.biz.vo.AfterSaleVO;
import com.soldatia.manager.biz.vo.ChannelInfoVO;
import com.soldatia.manager.biz.vo.ErpOrderVO;
import com.soldatia.manager.biz.vo.FundVO;
import com.soldatia.manager.biz.vo.LogisticsVO;
import com.soldatia.manager.biz.vo.OrderDealWithVO;
import com.soldatia.manager.biz.vo.OrderDetailExtVo;
import com.soldatia.manager.biz.vo.OrderDetailVO;
import com.soldatia.manager.biz.vo.OrderItemVO;
import com.soldatia.manager.biz.vo.OrderSkinVO;
import com.soldatia.manager.biz.vo.OrderSnapshotVO;
import com.soldatia.manager.biz.vo.OrderVO;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.common.constant.CacheConstantseEnum;
import com.soldatia.manager.common.exception.QihoManagerException;
import com.soldatia.manager.common.util.Environment;
import com.soldatia.manager.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Service;

/**
 * Spring service that is also ApplicationContextAware, so the container hands it the context that
 * submitOrdersExport uses to look up an OrdersExportRunnable bean for each export.
 */
@Service
public class OrderServiceImpl implements OrderService, ApplicationContextAware {
	private static final Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

	@Autowired
	private RemoteOrderService remoteOrderService;

	@Autowired
	private RemoteFundOrderService remoteFundOrderService;

	@Autowired
	private RemoteErpOrderService remoteErpOrderService;

	@Autowired
	private RemoteLogisticsOrderService remoteLogisticsOrderService;

	@Autowired
	private RemoteChannelInfoService remoteChannelInfoService;

	@Autowired
	private RemoteAnticheateService remoteAnticheateService;

	@Autowired
	private RemoteAfterSaleOrderService remoteAfterSaleOrderService;

	/**
	 * Filled both by autowiring and by setApplicationContext; both paths store the same container
	 * context here.
	 */
	@Autowired
	private ApplicationContext applicationContext;

	/**
	 * Runs submitted export runnables in the background, so submitOrdersExport returns before the
	 * export work is done.
	 */
	@Resource
	private ExecutorService executorService;

	@Autowired
	private OrderDealWithService orderDealWithService;

	@Autowired
	private RemoteSkinService remoteSkinService;

	@Resource
	private RemotePageBackendService remotePageBackendService;

	/**
	 * Holds the cached permission email list read by orderPrimitiveAuth and the per-task keys
	 * written by overTask.
	 */
	@Resource(name = "redisTemplate")
	private AdvancedCacheClient advancedCacheClient;

	@Autowired
	private RemoteConfigService remoteConfigService;

	/**
	 * 根据orderId查询订单详情
	 * @param orderId
	 * @return
	 */
	@Override
	public OrderDetailVO findByOrderId(String orderId) {
		// Remote results are read with getResult() and no success or null check, so a null order,
		// channel or anti-fraud DTO ends in a NullPointerException instead of a partial view.
		OrderDetailVO orderDetail = new OrderDetailVO();
		// 加载订单信息
		OrderDto orderDto = remoteOrderService.findByOrderId(orderId).getResult();
		// Applies masking through orderPrimitiveAuth, so what the caller sees depends on the admin
		// bound to the current request.
		OrderVO order = getOrderVO(orderDto);
		orderDetail.setOrder(order);

		// 加载订单商品信息
		OrderItemVO orderItemVO = BeanUtils.copy(orderDto.getOrderItem(),OrderItemVO.class);
		orderDetail.setOrderItem(orderItemVO);

		// 加载资金单信息
		List<FundVO> fundList = getFundList(orderId);;
		orderDetail.setFundList(fundList);

		// 加载对接第三方信息
		List<ErpOrderVO> erpOrderList = getErpOrderList(orderId);
		orderDetail.setErpOrderList(erpOrderList);

		// 加载物流信息
		List<LogisticsVO> logisticsList =getLogisticsList(orderId);
		orderDetail.setLogisticsList(logisticsList);

		// 加载渠道信息
		ChannelInfoVO channelInfo = getChannelInfoVO(orderId);
		orderDetail.setChannelInfo(channelInfo);

		// 加载防刷信息
		List<String> anticheateList = getAnticheateList(orderId);
		orderDetail.setAnticheateList(anticheateList);

		// 活动信息
		OrderSkinVO skinItem = getSkinVO(channelInfo.getUrl(),channelInfo.getSkinId());
		orderDetail.setSkinItem(skinItem);

		// 售后单信息
		List<AfterSaleVO> afterSaleList = getAfterSaleList(orderId);
		orderDetail.setAfterSaleList(afterSaleList);

		// 优惠券信息（暂未拿数据）
		orderDetail.setCouponList(new ArrayList<>());
		// 订单扩展信息
		setOrderExt(orderId, orderDetail, orderDto);
		return orderDetail;
	}

	/**
	 * A null or empty remote list gives a new empty list. Each type, reason and status code is
	 * replaced by its enum text, and the freight amount comes from the DTO's refreight field.
	 */
	private List<AfterSaleVO> getAfterSaleList(String orderId) {
		List<AfterSaleOrderDto> dtoList = remoteAfterSaleOrderService.findAll(orderId);
		List<AfterSaleVO> afterSaleList = Lists.newArrayList();
		if(CollectionUtils.isEmpty(dtoList)){
			return afterSaleList;
		}
		AfterSaleVO afterSale;
		for(AfterSaleOrderDto dto : dtoList){
			afterSale = BeanUtils.copy(dto,AfterSaleVO.class);
			afterSale.setAfterSaleType(AfterSaleOrderTypeEnum.getByCode(dto.getAfterSaleType()).getDesc());
			afterSale.setAfterSaleReason(AfterSaleOrderReasonEnum.getByCode(dto.getAfterSaleReason()).getMsg());
			afterSale.setAfterSaleStatus(AfterSaleOrderStatusEnum.getByCode(dto.getAfterSaleStatus()).getMsg());
			afterSale.setGmtCreate(DateUtils.getSecondStr(dto.getGmtCreate()));
			afterSale.setGmtModified(DateUtils.getSecondStr(dto.getGmtModified()));
			afterSale.setFreightAmt(dto.getRefreightAmt());
			afterSale.setAfterSaleId(dto.getAfterSaleId());
			afterSaleList.add(afterSale);
		}
		return afterSaleList;
	}

	/**
	 * A url containing "detail2" means the id is looked up as a page in the page backend and the
	 * page name is used. Any other url queries the skin service by the same id. Only the skin
	 * branch catches errors, logging them and leaving the name null; page lookup errors reach the
	 * caller.
	 */
	private OrderSkinVO getSkinVO(String url,Long skinId) {
		OrderSkinVO skinItem = new OrderSkinVO();
		skinItem.setSkinId(skinId);
		//白柒页面活动
		if(url.contains("detail2")) {
			BaiqiPageDto pageDto = remotePageBackendService.findById(skinId);
			if(pageDto != null) {
				skinItem.setSkinName(pageDto.getPageName());
			}
		}else{
			try {
				DubboResult<SkinDto> result = remoteSkinService.querySkinById(skinId);
				if(result.isSuccess() && result.getResult() != null) {
					skinItem.setSkinName(result.getResult().getSkinName());
				}
			} catch (Exception e) {
				logger.error("order detail get skin info error, skinId:{} ", skinId, e);
			}
		}
		return skinItem;
	}

	@Override
	public Map<String, Object> submitOrdersExport(OrderPageParams params) {
		OrdersExportRunnable runnable = this.applicationContext.getBean(OrdersExportRunnable.class);
		runnable.setParams(params);
		Map<String, Object> info = runnable.init();
		executorService.submit(runnable);
		return info;
	}

	/**
	 * Returns the rules list from the anti-fraud DTO as is; an order with no DTO throws here.
	 */
	private List<String> getAnticheateList(String orderId){
		AnticheateDto anticheateDto = remoteAnticheateService.findByOrderId(orderId).getResult();
		return anticheateDto.getRules();
	}

	/**
	 * After the bean copy, tongdunId and maxentId are set from the DTO by hand, so they reach the
	 * VO whatever the copy did with them.
	 */
	private ChannelInfoVO getChannelInfoVO(String orderId){
		ChannelInfoDto channelInfo = remoteChannelInfoService.findByOrderId(orderId).getResult();
		ChannelInfoVO channelInfoVO = BeanUtils.copy(channelInfo,ChannelInfoVO.class);
		channelInfoVO.setTongdunId(channelInfo.getTongdunId());
		channelInfoVO.setMaxentId(channelInfo.getMaxentId());
		return channelInfoVO;
	}

	/**
	 * A null or empty list gives a new empty list. When a status code has no matching
	 * LogisticsOrderStatusEnum, the status description is not set here.
	 */
	private List<LogisticsVO> getLogisticsList(String orderId) {
		List<LogisticsOrderDto> list = remoteLogisticsOrderService.findByOrderId(orderId).getResult();
		List<LogisticsVO> logisticsList = Lists.newArrayList();
		if(CollectionUtils.isEmpty(list)){
			return logisticsList;
		}

		LogisticsVO logisticsVO;

		for(LogisticsOrderDto logisticsOrder : list){
			logisticsVO = BeanUtils.copy(logisticsOrder,LogisticsVO.class);
			logisticsVO.setGmtCreate(DateUtils.getSecondStr(logisticsOrder.getGmtCreate()));
			logisticsVO.setGmtModified(DateUtils.getSecondStr(logisticsOrder.getGmtModified()));
			LogisticsOrderStatusEnum orderStatus = LogisticsOrderStatusEnum.getByCode(logisticsOrder.getOrderStatus());
			if(orderStatus != null){
				logisticsVO.setOrderStatus(orderStatus.getDesc());
			}
			logisticsVO.setOrderStatusModified(DateUtils.getSecondStr(logisticsOrder.getOrderStatusModified()));
			logisticsList.add(logisticsVO);
		}

		return logisticsList;
	}

	/**
	 * A null or empty remote list gives a new empty list. Each ERP status and type code is
	 * replaced by its enum description.
	 */
	private List<ErpOrderVO> getErpOrderList(String orderId) {
		List<ErpOrderDto> list = remoteErpOrderService.findByOrderId(orderId).getResult();

		List<ErpOrderVO> erpOrderList = Lists.newArrayList();
		if(CollectionUtils.isEmpty(list)){
			return erpOrderList;
		}

		ErpOrderVO erpOrderVO;

		for(ErpOrderDto erpOrder : list){
			erpOrderVO = BeanUtils.copy(erpOrder,ErpOrderVO.class);
			erpOrderVO.setErpStatus(ErpStatusEnum.getByCode(erpOrder.getErpStatus()).getDesc());
			erpOrderVO.setErpType(ErpTypeEnum.getByCode(erpOrder.getErpType()).getDesc());
			erpOrderVO.setGmtCreate(DateUtils.getSecondStr(erpOrder.getGmtCreate()));
			erpOrderVO.setGmtModified(DateUtils.getSecondStr(erpOrder.getGmtModified()));
			erpOrderList.add(erpOrderVO);
		}

		return erpOrderList;
	}

	/**
	 * A null or empty remote list gives a new empty list. Status, pay type and business type codes
	 * become descriptions, and the after-sale id comes from the DTO getter spelled getAftersaleId.
	 */
	private List<FundVO> getFundList(String orderId) {
		List<FundOrderDto> list = remoteFundOrderService.findByOrderId(orderId).getResult();
		List<FundVO> fundList = Lists.newArrayList();
		if(CollectionUtils.isEmpty(list)){
			return fundList;
		}

		FundVO fundVO;

		for (FundOrderDto fundOrder : list) {
			fundVO = BeanUtils.copy(fundOrder, FundVO.class);
            fundVO.setFundStatus(FundStatusEnum.getEnumByCode(fundOrder.getFundStatus()).getDesc());
			fundVO.setPayType(PayTypeEnum.getEnumByCode(fundOrder.getPayType()).getDesc());
			fundVO.setGmtCreate(DateUtils.getSecondStr(fundOrder.getGmtCreate()));
			fundVO.setGmtModified(DateUtils.getSecondStr(fundOrder.getGmtModified()));
            fundVO.setBizType(FundBizTypeEnum.getByCode(fundOrder.getBizType()).getDesc());
            fundVO.setAfterSaleId(fundOrder.getAftersaleId());
			fundList.add(fundVO);
		}

		return fundList;
	}

	/**
	 * Delivery is read from orderDto.getOrderItem(), so an order without an item fails here. The
	 * last step makes one more remote call to get the after-sale the order started.
	 */
	private OrderVO getOrderVO(OrderDto orderDto) {
		OrderVO order = BeanUtils.copy(orderDto,OrderVO.class);
		//输出订单原始信息的权限
		if(!orderPrimitiveAuth()){
			order.setConsumerName(StringUtil.hideConsumerInfo(orderDto.getConsumerName()));
			order.setMobile(StringUtil.hideMobileInfo(orderDto.getMobile()));
			order.setIdCard(hideIdCard(orderDto.getIdCard()));
		}
		order.setGmtCreate(DateUtils.getSecondStr(orderDto.getGmtCreate()));
		order.setGmtModified(DateUtils.getSecondStr(orderDto.getGmtModified()));
		order.setDelivery(DeliveryEnum.getByCode(orderDto.getOrderItem().getDelivery()).getDesc());
		order.setOrderStatus(OrderStatusEnum.getByCode(orderDto.getOrderStatus()).getDesc());
		//发起的售后单
		order.setSponsorAftersale(remoteAfterSaleOrderService.sponsorAfterSale(orderDto.getOrderId()));
		return order;
	}

	/**
	 * A blank extJson is skipped. A parse failure is logged at info level and leaves the order's
	 * ext unset, so the rest of the detail is still returned.
	 */
	private void setOrderExt(String orderId, OrderDetailVO orderDetail, OrderDto orderDto){
		String jsonExt = orderDto.getExtJson();
		if(StringUtils.isNotBlank(jsonExt)){
			try {
				OrderDetailExtVo jsonObject = JSONObject.parseObject(jsonExt, OrderDetailExtVo.class);
				orderDetail.getOrder().setExt(jsonObject);
			} catch (Exception e) {
				logger.info("解析订单扩展数据错误 {}", orderId, e);
			}
		}
	}

	/**
	 * Keeps the first three and last four characters. For example, 1234567890 (length 10) becomes
	 * 123****7890, 12345 becomes 123****, and 123 (length three or less) becomes ****. A blank
	 * value is returned unchanged.
	 */
	private String hideIdCard(String idCard) {
		if(StringUtils.isBlank(idCard)){
			return idCard;
		}
		if (idCard.length() > 3 && idCard.length() < 7) {
			return idCard.substring(0, 3) + "****";
		} else if (idCard.length() >= 7) {
			return idCard.substring(0, 3) + "****" + idCard.substring(idCard.length() - 4, idCard.length());
		}
		return "****";
	}

	public void setApplicationContext(ApplicationContext applicationContext) {
		this.applicationContext = applicationContext;
	}

	@Override
	public void updateOrderItem(OrderItemParam orderItemParam) {
		// A failed remote result is turned into QihoManagerException carrying the remote message.
		DubboResult<Void> result = remoteOrderService.updateOrderItem(orderItemParam);
		if (!result.isSuccess()) {
			throw new QihoManagerException(result.getMsg());
		}
	}

	@Override
	public void updateOrderConsumer(OrderConsumerParam orderConsumerParam) {
		// Same failure handling as updateOrderItem: a failed result throws QihoManagerException
		// with the remote message.
		DubboResult<Void> result = remoteOrderService.updateOrderConsumer(orderConsumerParam);
		if (!result.isSuccess()) {
			throw new QihoManagerException(result.getMsg());
		}
	}

	/**
	 * Creates a task id through orderDealWithService and sends it with the file url and merchant
	 * id -1 to the remote batch audit. The caller gets that task id and the count from the remote
	 * result.
	 */
	@Override
	public OrderDealWithVO batchAuditOrder(BatchAuditOrderParam param) {
		logger.info("BatchAuditOrder param:{},adminId:{}", JSON.toJSONString(param), RequestTool.getAdminId());
		BatchOrderDto batchOrderDto = new BatchOrderDto();
		batchOrderDto.setFileUrl(param.getFileUrl());
		batchOrderDto.setMerchantId(-1L);
		String taskId = orderDealWithService.createTaskId();
		batchOrderDto.setTaskId(taskId);

		DubboResult<Integer> integerDubboResult = remoteOrderService.batchAuditOrder(batchOrderDto);
		OrderDealWithVO orderDealWithVO = new OrderDealWithVO();
		orderDealWithVO.setCount(integerDubboResult.getResult());
		orderDealWithVO.setTaskId(taskId);

		return orderDealWithVO;
	}

	@Override
	public Pagenation<OrderSnapshotVO> findApproveOrder(OrderPageParams params){

		// An empty page gives a new Pagenation whose total is not set.
		PagenationDto<OrderSnapshotDto> pagenationDto = remoteOrderService.findAllPage(params).getResult();
		List<OrderSnapshotDto> dtoList = pagenationDto.getList();
		if(CollectionUtils.isEmpty(dtoList)){
			return new Pagenation<>();
		}

		List<String> orderIddList = Lists.newArrayList();
		for(OrderSnapshotDto dto : dtoList){
			orderIddList.add(dto.getOrderId());
		}
		// The anti-fraud list is matched to the snapshots by index, which assumes the remote
		// service returns one entry per order id in the same order. A shorter list throws
		// IndexOutOfBoundsException.
		List<AnticheateDto> anticheateDtoList = remoteAnticheateService.findByOrderIds(orderIddList).getResult();

		for(int i=0;i<dtoList.size();i++){
			// Stores the rules in List.toString form, so rules a and b become "[a, b]".
			dtoList.get(i).setAnticheatRules(anticheateDtoList.get(i).getRules().toString());
		}

		// Lists.transform returns a lazy view: the mapping runs again each time an element is
		// read, not once here.
		List<OrderSnapshotVO> orderSnapshotVOList = Lists.transform(dtoList, dto -> {
				OrderSnapshotVO vo = BeanUtils.copy(dto, OrderSnapshotVO.class);
				vo.setGmtCreate(DateUtils.getSecondStr(dto.getGmtCreate()));
				vo.setOrderStatus(dto.getOrderStatusEnum().getDesc());
				vo.setFundStatus(dto.getFundStatusEnum()==null?"":dto.getFundStatusEnum().getDesc());
				vo.setAmt(dto.getOrderAmt());
				return vo;
		});

		Pagenation<OrderSnapshotVO> pageList = new Pagenation<>();
		pageList.setList(orderSnapshotVOList);
		pageList.setTotal(pagenationDto.getTotal());
		return pageList;
	}

	@Override
	public String overTask(String taskId){
		// The key is the enum's string form, a colon and the task id. It is stored with the task
		// id as its value and the expiry time and unit set on EXPORT_ORDER_CACEL.
		String redisKey = CacheConstantseEnum.EXPORT_ORDER_CACEL+":"+taskId;
		advancedCacheClient.set(redisKey, taskId, CacheConstantseEnum.EXPORT_ORDER_CACEL.getTime(), CacheConstantseEnum.EXPORT_ORDER_CACEL.getTimeUnit());
    	return "任务结束成功："+taskId;
	}

	@Override
	public boolean orderPrimitiveAuth(){
		try {
			List<String> authValue= (List<String>) advancedCacheClient.get(CacheConstantseEnum.ORDER_PRIMITIVE_AUTH_EMAIL.toString());
			if(authValue == null){
				String configValue = remoteConfigService.fetchConfigByName("ORDER_PRIMITIVE_AUTH_EMAIL").getConfigValue();
				Splitter splitter = Splitter.on(",");
				authValue=splitter.splitToList(configValue);
				if(Environment.isDaily()){
					advancedCacheClient.set(CacheConstantseEnum.ORDER_PRIMITIVE_AUTH_EMAIL.toString(), authValue,5, TimeUnit.MINUTES);
				}else{
					advancedCacheClient.set(CacheConstantseEnum.ORDER_PRIMITIVE_AUTH_EMAIL.toString(), authValue, CacheConstantseEnum.ORDER_PRIMITIVE_AUTH_EMAIL.getTime(), CacheConstantseEnum.ORDER_PRIMITIVE_AUTH_EMAIL.getTimeUnit());
				}
			}
			String user = RequestTool.getAdmin().getEmail();
			// An exact, case-sensitive match of the current admin's email against the list.
			return authValue.contains(user);
		}catch (Exception e){
			logger.error("查询订单原始信息权限错误, user={}", RequestTool.getAdmin().getName(),e);
		}
		return false;
	}

	@Override
	public void batchProcessOrder(Integer type,String fileUrl,String fileName) {
		// Sends the type, file url, file name and merchant id -1 to the remote service; its result
		// is not checked.
		BatchOrderProcessDto batchOrderProcessDto=new BatchOrderProcessDto();
		batchOrderProcessDto.setType(type);
		batchOrderProcessDto.setFileUrl(fileUrl);
		batchOrderProcessDto.setMerchantId(-1L);
		batchOrderProcessDto.setFileName(fileName);
		remoteOrderService.batchProcessOrder(batchOrderProcessDto);
	}

	@Override
	public Map<String, Integer> getOrderExportStatusMap(List<String> extList) {
		// A null or empty id list gives an empty map without a remote call.
		if (CollectionUtils.isEmpty(extList)) {
			return Maps.newHashMap();
		}
		List<BatchOrderExtDto> orderExtDtos = Lists.newArrayList();
		extList.forEach(orderId -> {
			BatchOrderExtDto dto = new BatchOrderExtDto();
			dto.setOrderId(orderId);
			orderExtDtos.add(dto);
		});
		List<BatchOrderExtDto> dtos = remoteOrderService.getOrderExt(orderExtDtos);
		if (CollectionUtils.isEmpty(dtos)) {
			return Maps.newHashMap();
		}
		// A duplicated order id keeps the first status. Collectors.toMap throws
		// NullPointerException if any returned export status is null.
		return dtos.stream().collect(
				Collectors.toMap(BatchOrderExtDto::getOrderId, BatchOrderExtDto::getOrderExportStatus, (a, b) -> a));
	}
}
