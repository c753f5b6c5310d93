package com.soldatia.center.api.dto;

import com.soldatia.center.api.dto.merchant.MerchantDto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the TemplateDto type of the order center's API, which is not available here;
 * written from its callers in this project. An SMS template as the center stores it; the
 * merchant list holds the merchants that {@code relatedMerchantIds} names.
 */
@Data
public class TemplateDto implements Serializable {

    private Long id;

    private String templateName;

    private String templateCode;

    private String templateContext;

    private String smsType;

    private String noteTemplateId;

    private Long modelId;

    private Long signId;

    private String relatedMerchantIds;

    private String relatedAppIds;

    private List<MerchantDto> merchantList;
}
