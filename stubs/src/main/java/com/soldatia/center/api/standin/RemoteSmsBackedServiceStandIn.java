package com.soldatia.center.api.standin;

import cn.com.duiba.message.service.api.dto.SmsSignDto;
import cn.com.duiba.message.service.api.dto.SmsTemplateDto;
import cn.com.duiba.message.service.api.remoteservice.RemoteSmsBackedService;
import cn.com.duiba.wolf.utils.BeanUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the message service's SMS back office, a remote server that is not available here:
 * the valid signs and templates are the rows of the store's tables "SmsSignDto" and
 * "SmsTemplateDto"; an id with no row is not valid.
 */
@Service
public class RemoteSmsBackedServiceStandIn implements RemoteSmsBackedService {

    @Autowired
    private CenterStore store;

    @Override
    public SmsSignDto getValidSign(Long signId) {
        synchronized (store) {
            for (SmsSignDto row : store.table("SmsSignDto", SmsSignDto.class)) {
                if (row.getId().equals(signId)) {
                    return BeanUtils.copy(row, SmsSignDto.class);
                }
            }
        }
        return null;
    }

    @Override
    public SmsTemplateDto getValidTemplate(Long templateId) {
        synchronized (store) {
            for (SmsTemplateDto row : store.table("SmsTemplateDto", SmsTemplateDto.class)) {
                if (row.getId().equals(templateId)) {
                    return BeanUtils.copy(row, SmsTemplateDto.class);
                }
            }
        }
        return null;
    }
}
