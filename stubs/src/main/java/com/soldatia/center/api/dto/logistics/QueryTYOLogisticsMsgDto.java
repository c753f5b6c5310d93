package com.soldatia.center.api.dto.logistics;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * Stand-in for the QueryTYOLogisticsMsgDto type of the order center's API, which is not available here;
 * written from its callers in this project. A YTO status push, read from its XML
 * ({@code <UpdateInfo>}) by the push's element names; other elements are skipped.
 */
@Data
@XmlRootElement(name = "UpdateInfo")
@XmlAccessorType(XmlAccessType.FIELD)
public class QueryTYOLogisticsMsgDto implements Serializable {

    @XmlElement(name = "txLogisticID")
    private String txLogisticID;

    @XmlElement(name = "mailNo")
    private String mailNo;

    /**
     * The status, a YTOLogisticsStatusEnum code.
     */
    @XmlElement(name = "infoContent")
    private String infoContent;

    @XmlElement(name = "deliveryName")
    private String deliveryName;

    @XmlElement(name = "contactInfo")
    private String contactInfo;
}
