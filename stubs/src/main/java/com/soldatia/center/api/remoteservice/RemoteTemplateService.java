package com.soldatia.center.api.remoteservice;

import cn.com.duiba.wolf.dubbo.DubboResult;

import com.soldatia.center.api.dto.TemplateDto;
import com.soldatia.center.api.params.template.TemplateParams;

import java.util.List;

/**
 * Stand-in for the RemoteTemplateService type of the order center's API, which is not available here;
 * written from its callers in this project. The center's SMS templates.
 */
public interface RemoteTemplateService {

    /** The templates that match every filter set in the param. */
    List<TemplateDto> findTemplateByParam(TemplateParams params);

    DubboResult<Void> addTemplate(TemplateParams params);

    DubboResult<Void> updateTemplate(TemplateParams params);

    /** The code of the template with this id, or null. */
    String getTemplateCodeById(Long id);
}
