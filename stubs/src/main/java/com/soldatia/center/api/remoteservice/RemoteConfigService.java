package com.soldatia.center.api.remoteservice;

import com.soldatia.center.api.dto.ConfigDto;

/**
 * Stand-in for the RemoteConfigService type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public interface RemoteConfigService {

    ConfigDto fetchConfigByName(String name);
}
