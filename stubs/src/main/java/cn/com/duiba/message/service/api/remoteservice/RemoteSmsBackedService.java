package cn.com.duiba.message.service.api.remoteservice;

import cn.com.duiba.message.service.api.dto.SmsSignDto;
import cn.com.duiba.message.service.api.dto.SmsTemplateDto;

/**
 * Stand-in for the RemoteSmsBackedService type of an outside library that is not available here;
 * written from its callers in this project.
 */
public interface RemoteSmsBackedService {

    /** The sign with this id when it is valid, else null. */
    SmsSignDto getValidSign(Long signId);

    /** The template with this id when it is valid, else null. */
    SmsTemplateDto getValidTemplate(Long templateId);
}
