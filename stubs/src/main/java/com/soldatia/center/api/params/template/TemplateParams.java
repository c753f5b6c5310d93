package com.soldatia.center.api.params.template;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stand-in for the TemplateParams type of the order center's API, which is not available here;
 * written from its callers in this project. Both the query filter and the write of an SMS
 * template.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TemplateParams implements Serializable {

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
}
