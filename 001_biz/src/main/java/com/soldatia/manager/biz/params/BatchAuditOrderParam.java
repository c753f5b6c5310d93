package com.soldatia.manager.biz.params;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 批量处理订单的参数
 */
@ApiModel("批量审批参数")
public class BatchAuditOrderParam {

    /**
     * The OSS key or URL of a file with one order id a line.
     */
    @ApiModelProperty("订单号文件地址")
    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
