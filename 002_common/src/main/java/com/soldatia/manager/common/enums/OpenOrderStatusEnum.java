/*
 * Gives each open-order status a fixed int from 1 to 5 in declaration order. getStatus returns
 * that number, not ordinal(), which starts at 0.
 */
package com.soldatia.manager.common.enums;

/**
 * 开放订单状态枚举
 */
public enum OpenOrderStatusEnum {
    AUDIT_PASS(1), //审核通过
    AUDIT_FAIL(2), //审核拒绝
    SEND_OUT(3), //发货
    CANCEL_SEND(4), //取消发货
    UPDATE_LOGISTICS(5); //物流变更

    int status;

    public int getStatus() {
        return status;
    }

    OpenOrderStatusEnum(int status) {
        this.status = status;
    }
}
