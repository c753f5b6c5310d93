package com.soldatia.center.api.remoteservice;

import cn.com.duiba.wolf.dubbo.DubboResult;

import com.soldatia.center.api.dto.SkinDto;

/**
 * Stand-in for the RemoteSkinService type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public interface RemoteSkinService {

    DubboResult<SkinDto> querySkinById(Long skinId);
}
