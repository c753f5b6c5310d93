package com.soldatia.center.api.standin;

import cn.com.duiba.wolf.dubbo.DubboResult;
import cn.com.duiba.wolf.utils.BeanUtils;

import com.soldatia.center.api.dto.TemplateDto;
import com.soldatia.center.api.dto.merchant.MerchantDto;
import com.soldatia.center.api.params.template.TemplateParams;
import com.soldatia.center.api.remoteservice.RemoteTemplateService;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the order center's template service, a remote server that is not available here:
 * SMS templates are rows of the store's table "TemplateDto". A query keeps the rows that match
 * every filter it sets: merchant ids ("," between them) and app ids (";" between them) match when
 * they share one id with the row, the name when the row's name holds it, the code when equal.
 * Each answer is a copy whose merchant list holds the rows of "MerchantDto" that the template's
 * merchant ids name. An update writes the fields that the input sets (not null).
 */
@Service
public class RemoteTemplateServiceStandIn implements RemoteTemplateService {

    private static final String TABLE = "TemplateDto";

    @Autowired
    private CenterStore store;

    @Override
    public List<TemplateDto> findTemplateByParam(TemplateParams params) {
        List<TemplateDto> list = new ArrayList<>();
        synchronized (store) {
            for (TemplateDto row : store.table(TABLE, TemplateDto.class)) {
                if (shareOne(params.getRelatedMerchantIds(), row.getRelatedMerchantIds(), ",")
                        && shareOne(params.getRelatedAppIds(), row.getRelatedAppIds(), ";")
                        && (StringUtils.isEmpty(params.getTemplateName())
                            || StringUtils.contains(row.getTemplateName(), params.getTemplateName()))
                        && (params.getTemplateCode() == null || params.getTemplateCode().equals(row.getTemplateCode()))) {
                    list.add(copy(row));
                }
            }
        }
        return list;
    }

    @Override
    public DubboResult<Void> addTemplate(TemplateParams params) {
        TemplateDto row = BeanUtils.copy(params, TemplateDto.class);
        row.setId(store.nextId());
        synchronized (store) {
            store.table(TABLE, TemplateDto.class).add(row);
        }
        return DubboResult.successResult(null);
    }

    @Override
    public DubboResult<Void> updateTemplate(TemplateParams params) {
        synchronized (store) {
            TemplateDto row = find(params.getId());
            if (row == null) {
                return DubboResult.failResult("模板不存在");
            }
            BeanWrapper input = new BeanWrapperImpl(params);
            List<String> unset = new ArrayList<>();
            for (PropertyDescriptor property : input.getPropertyDescriptors()) {
                if (input.getPropertyValue(property.getName()) == null) {
                    unset.add(property.getName());
                }
            }
            org.springframework.beans.BeanUtils.copyProperties(params, row, unset.toArray(new String[0]));
            return DubboResult.successResult(null);
        }
    }

    @Override
    public String getTemplateCodeById(Long id) {
        synchronized (store) {
            TemplateDto row = find(id);
            return row == null ? null : row.getTemplateCode();
        }
    }

    /** A blank filter matches every row. */
    private static boolean shareOne(String filter, String value, String separator) {
        if (StringUtils.isEmpty(filter)) {
            return true;
        }
        if (value == null) {
            return false;
        }
        List<String> wanted = Arrays.asList(StringUtils.split(filter, separator));
        return !Collections.disjoint(wanted, Arrays.asList(StringUtils.split(value, separator)));
    }

    private TemplateDto copy(TemplateDto row) {
        TemplateDto dto = BeanUtils.copy(row, TemplateDto.class);
        List<MerchantDto> merchantList = new ArrayList<>();
        if (row.getRelatedMerchantIds() != null) {
            List<String> ids = Arrays.asList(StringUtils.split(row.getRelatedMerchantIds(), ","));
            for (MerchantDto merchant : store.table("MerchantDto", MerchantDto.class)) {
                if (ids.contains(String.valueOf(merchant.getId()))) {
                    merchantList.add(BeanUtils.copy(merchant, MerchantDto.class));
                }
            }
        }
        dto.setMerchantList(merchantList);
        return dto;
    }

    private TemplateDto find(Long id) {
        for (TemplateDto row : store.table(TABLE, TemplateDto.class)) {
            if (row.getId().equals(id)) {
                return row;
            }
        }
        return null;
    }
}
