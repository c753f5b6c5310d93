package com.soldatia.center.api.standin;

import cn.com.duiba.wolf.utils.BeanUtils;

import com.soldatia.center.api.dto.ConfigDto;
import com.soldatia.center.api.remoteservice.RemoteConfigService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the order center's config service, a remote server that is not available here:
 * settings are rows of the store's table "ConfigDto", found by name; null when none has it.
 */
@Service
public class RemoteConfigServiceStandIn implements RemoteConfigService {

    @Autowired
    private CenterStore store;

    @Override
    public ConfigDto fetchConfigByName(String name) {
        synchronized (store) {
            for (ConfigDto row : store.table("ConfigDto", ConfigDto.class)) {
                if (row.getConfigName().equals(name)) {
                    return BeanUtils.copy(row, ConfigDto.class);
                }
            }
        }
        return null;
    }
}
