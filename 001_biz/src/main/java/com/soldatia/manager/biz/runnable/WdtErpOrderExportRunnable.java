/*
 * Exports ERP order snapshots as a GBK-encoded text file, writing one header line and then
 * fetching orders page by page from the remote order service. A caller sets params first, then
 * calls init to obtain the file and register the task, then runs the instance. In run, each order
 * is turned into one joined line by one of two row formatters, picked by ERP type. Progress,
 * outcome message and the uploaded file URL go into a Redis hash keyed by taskId. The local file
 * is deleted at the end.
 */
package com.soldatia.manager.biz.runnable;

import cn.com.duiba.wolf.dubbo.DubboResult;
import cn.com.duiba.wolf.utils.DateUtils;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.common.io.CharSink;
import com.google.common.io.FileWriteMode;
import com.google.common.io.Files;
import com.soldatia.center.api.dto.OrderSnapshotDto;
import com.soldatia.center.api.enums.ErpManufacturerType;
import com.soldatia.center.api.enums.PayTypeEnum;
import com.soldatia.center.api.params.ErpOrderPageParams;
import com.soldatia.center.api.remoteservice.order.RemoteErpOrderService;
import com.soldatia.manager.common.constant.CacheConstantseEnum;
import com.soldatia.manager.common.util.AppLogUtil;
import com.soldatia.manager.common.util.UploadTool;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.data.redis.core.HashOperations;
import org.springframework.stereotype.Component;

/**
 * Prototype scope gives every export its own params, file and taskId, so concurrent exports do not
 * share this mutable state.
 */
@Component
@Scope("prototype")
@Deprecated
public class WdtErpOrderExportRunnable extends BaseExportRunnable implements Runnable {
    private static final Logger LOGGER = LoggerFactory
            .getLogger(WdtErpOrderExportRunnable.class);
    private static final int ORDER_EXPORT_MAX = 1000;//每批处理的订单数量
    @Autowired
    private RemoteErpOrderService remoteErpOrderService;
    private ErpOrderPageParams params;
    /**
     * Header order must match the 15 values that OrderSnapshotToString appends, one for one.
     */
    private String[] wdtColnums = {"原始单号", "商家编码", "货品数量", "网名", "收件人", "手机", "省", "市", "区", "地址",
            "应收合计", "货品总价", "店铺名称", "订单类型", "发货方式"};
    /**
     * Header order must match the 30 values that EdbOrderSnapshotToString appends, one for one.
     */
    private String[] edbColnums = {"订单号", "产品条码", "订单状态", "买家id", "子订单编号", "买家昵称", "商品名称", "产品规格",
            "商品单价", "商品数量", "商品总价", "运费", "购买优惠信息", "总金额", "买家购买附言", "收货人姓名", "收货地址-省市", "收货地址-街道地址", "邮编",
            "收货人手机", "收货人电话", "买家选择运送方式", "卖家备忘内容", "订单创建时间", "付款时间", "物流公司", "物流单号", "发货附言", "发票抬头",
            "电子邮件"};
    private File file;
    private String filePath = "orders/";
    /**
     * The creation time in milliseconds serves as the task id, both for init and for the Redis
     * hash key built in run.
     */
    private Long taskId = new Date().getTime();
    private static final String DIRECTLY_CITY = "市";


    /**
     * Resolves the output file under filePath and registers the task with taskId; this must
     * precede run, which writes to file.
     */
    public Map<String, Object> init() {
        file = super.getFile(filePath);
        return super.init(file, taskId);
    }

    @Override
    public void run() {
        // The file is opened in append mode, so the header and each batch are added after whatever
        // the file already holds.
        CharSink charSink = Files.asCharSink(file, Charset.forName("GBK"),
                FileWriteMode.APPEND);
        List<String> headers = Lists.newArrayList();
        Function<OrderSnapshotDto, String> trsform = null;
        // Only the EDB code selects the EDB layout; any other erpType, including null, gets the
        // default layout.
        if (ErpManufacturerType.EDB.getCode().equals(params.getErpType())) {
            trsform = new EdbOrderSnapshotToString();
            headers.add(joiner.join(edbColnums));
        } else {
            trsform = new OrderSnapshotToString();
            headers.add(joiner.join(wdtColnums));
        }

        CacheConstantseEnum constantseEnum = CacheConstantseEnum.EXPORT_ORDER;
        String key = constantseEnum.getCacheKey(taskId);
        HashOperations<String, String, Object> operations = redisTemplate.opsForHash();
        try {
            // The total is fetched before the header is written, so a failure here leaves the file
            // without a header and goes straight to the catch block.
            DubboResult<Integer> exportCount = remoteErpOrderService.findErpOrderPageCount(params);
            int batch = this.getBatchs(exportCount.getResult());
            charSink.writeLines(headers);
            for (int i = 0; i < batch; i++) {
                // Each page starts at i times 1000; setParams fixed the page size at 1000. For
                // example, with 2500 orders, the pages start at offsets 0, 1000 and 2000.
                params.setOffset(i * ORDER_EXPORT_MAX);
                DubboResult<List<OrderSnapshotDto>> result = remoteErpOrderService.findWdtExportErpOrder(params);
                // Lists.transform is a lazy view, so each row is formatted while writeLines
                // iterates over it.
                List<String> list = Lists.transform(result.getResult(), trsform);
                charSink.writeLines(list);
                // Adding to successCount after every batch lets a reader of the hash follow
                // progress before the export finishes.
                operations.increment(key, "successCount", list.size());
            }
            operations.put(key, "message", "文件上传中");
            String url = UploadTool.uploadOssNotCDN(file, filePath + file.getName(), "application/csv;charset=GBK");
            operations.put(key, "url", url);
            operations.put(key, "message", "导出成功");
        } catch (Exception e) {
            AppLogUtil.error(LOGGER, "orders Export error msg={}", e);
            // On failure, the message field holds the exception text in place of a success
            // message.
            operations.put(key, "message", e.getMessage());
        } finally {
            // This runs on both success and failure, so "success" only signals that the task has
            // ended; "message" tells which way it went.
            operations.put(key, "success", "true");
            if (file != null && file.exists()) {
                // A failed delete is only logged and does not change the task result.
                if (!file.delete()) {
                    AppLogUtil.warn(LOGGER, "file delete error or file not exists");
                }
            }
        }
    }

    private class EdbOrderSnapshotToString implements Function<OrderSnapshotDto, String> {
        @Override
        public String apply(OrderSnapshotDto input) {
            List<String> row = Lists.newArrayList();
            row.add(useForNull(input.getErpId()));//订单号
            row.add(useForNull(input.getSkuNo()));//产品条码
            // For cash on delivery, the status column shows COD; every other pay type is shown as
            // paid and awaiting shipment.
            if (PayTypeEnum.COD.getCode().equals(input.getPayType())) {
                row.add("货到付款");//订单状态
            } else {
                row.add("买家已付款，等待卖家发货");//订单状态
            }

            row.add(useForNull(input.getConsumerName()));//买家id
            row.add(useForNull(input.getErpId()));//子订单编号
            row.add(useForNull(input.getConsumerName()));//买家昵称
            row.add(useForNull(input.getItemName()));//商品名称
            row.add(useForNull(null));//产品规格
            row.add(useForNull(input.getSellingPrice()));//商品单价
            row.add(useForNull(input.getQuantity()));//商品数量
            row.add(useForNull(input.getOrderAmt()));//商品总价
            row.add(useForNull(null));//运费
            row.add(useForNull(null));// 购买优惠信息
            row.add(useForNull(input.getOrderAmt()));//总金额
            row.add(useForNull(input.getMessage()));// 买家购买附言
            row.add(useForNull(input.getConsumerName()));// 收货人姓名
            // A province name containing 市 is treated as a municipality. With province "A市", city
            // "B" and a blank district, the cell is "A市B"; with district "C", it is "BC".
            if (input.getProvince().indexOf(DIRECTLY_CITY) > -1) {//直辖市
                if (StringUtils.isNotBlank(input.getDistrict())) {//辖区不为空
                    row.add(useForNull(input.getCity() + input.getDistrict()));
                } else {
                    row.add(useForNull(input.getProvince() + input.getCity()));
                }
            } else {//非直辖市
                // defaultString turns a null district into "", so a province "P", city "Q" and
                // null district give "PQ" rather than "PQnull".
                row.add(useForNull(input.getProvince() + input.getCity() + StringUtils.defaultString(input.getDistrict())));
            }
            row.add(useForNull(input.getAddress()));// 收货地址-街道地址
            row.add(useForNull(null));//邮编
            row.add(useForNull(input.getMobile()));//收货人手机
            row.add(useForNull(null));//收货人电话
            row.add(useForNull(null));//买家选择运送方式
            row.add(useForNull(null));//卖家备忘内容
            row.add(useForNull(DateUtils.getSecondStr(input.getGmtCreate())));//订单创建时间
            // Cash-on-delivery orders get an empty payment time; for other orders, gmtModified is
            // used as the payment time.
            if (PayTypeEnum.COD.getCode().equals(input.getPayType())) {
                row.add(useForNull(null));//付款时间
            } else {
                row.add(useForNull(DateUtils.getSecondStr(input.getGmtModified())));//付款时间
            }
            row.add(useForNull(null));//物流公司
            row.add(useForNull(null));//物流单号
            row.add(useForNull(null));//发货附言
            row.add(useForNull(null));//发票抬头
            row.add(useForNull(null));//电子邮件

            return joiner.join(row);
        }
    }

    private class OrderSnapshotToString implements Function<OrderSnapshotDto, String> {
        @Override
        public String apply(OrderSnapshotDto input) {
            List<String> row = Lists.newArrayList();
            row.add(useForNull(input.getErpId()));
            row.add(useForNull(input.getSkuNo()));
            row.add(useForNull(input.getQuantity()));
            row.add(useForNull(input.getConsumerName()));
            row.add(useForNull(input.getConsumerName()));
            row.add(useForNull(input.getMobile()));
            row.add(useForNull(input.getProvince()));
            row.add(useForNull(input.getCity()));
            row.add(useForNull(input.getDistrict()));
            row.add(useForNull(input.getAddress()));
            // orderAmt is divided by 100.0 to give yuan, so 12345 becomes 123.45; the same value
            // fills both amount columns.
            row.add(useForNull(input.getOrderAmt().intValue() / 100.0));// 应收合计单位元
            row.add(useForNull(input.getOrderAmt().intValue() / 100.0));// 货品总价单位元
            row.add(useForNull("示例店铺"));
            // The order type and delivery method columns both get the same label, chosen by pay
            // type.
            if (PayTypeEnum.COD.getCode().equals(input.getPayType())) {
                row.add("货到付款");
                row.add("货到付款");
            } else {
                row.add("款到发货");
                row.add("款到发货");
            }
            return joiner.join(row);
        }
    }


    /**
     * Ceiling division of the total by 1000: 2500 gives 2 + 1 = 3 batches, 2000 gives exactly 2,
     * and 0 gives 0, so only the header is written.
     */
    private int getBatchs(int total) {
        return total % ORDER_EXPORT_MAX == 0 ? total / ORDER_EXPORT_MAX : (total / ORDER_EXPORT_MAX) + 1;
    }

    public ErpOrderPageParams getParams() {
        return params;
    }

    /**
     * Overwrites max and offset on the caller's object, so paging always starts at 0 in pages of
     * 1000; params must not be null.
     */
    public void setParams(ErpOrderPageParams params) {
        params.setMax(ORDER_EXPORT_MAX);
        params.setOffset(0);
        this.params = params;
    }
}
