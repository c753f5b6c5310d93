package com.soldatia.center.api.enums;

/**
 * Stand-in for the YTOErrorCodeReturnEnum type of the order center's API, which is not available here;
 * written from its callers in this project. The outcome told back to a YTO status push: SUCCESS,
 * or the reason it was refused.
 */
public enum YTOErrorCodeReturnEnum {

    SUCCESS("成功"),
    LOGISTICS_ERROR("运单号为空"),
    CLIENTID_ERROR("客户编码错误"),
    SIGN_ERROR("签名错误"),
    INFO_CONTENT_ERROR("物流状态错误"),
    TXLOGISTICID_NON_ERROR("物流订单不存在");

    private final String desc;

    YTOErrorCodeReturnEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
