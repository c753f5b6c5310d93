/*
 * Message payload that holds one Long, bizLogId; the constructor sets it and the setter can
 * replace it later.
 */
package com.soldatia.manager.biz.mq.bean;

public class ExportOrderCsvMqBean {

    private Long bizLogId;
    public ExportOrderCsvMqBean(Long bizLogId){
        this.bizLogId = bizLogId;
    }

    public Long getBizLogId() {
        return bizLogId;
    }

    public void setBizLogId(Long bizLogId) {
        this.bizLogId = bizLogId;
    }
}
