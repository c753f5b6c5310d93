package com.soldatia.center.api.standin;

import cn.com.duiba.wolf.dubbo.DubboResult;
import cn.com.duiba.wolf.utils.BeanUtils;

import com.soldatia.center.api.dto.SkinDto;
import com.soldatia.center.api.remoteservice.RemoteSkinService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the order center's skin service, a remote server that is not available here:
 * skins are rows of the store's table "SkinDto", found by id; a success without a skin when none
 * has it.
 */
@Service
public class RemoteSkinServiceStandIn implements RemoteSkinService {

    @Autowired
    private CenterStore store;

    @Override
    public DubboResult<SkinDto> querySkinById(Long skinId) {
        synchronized (store) {
            for (SkinDto row : store.table("SkinDto", SkinDto.class)) {
                if (row.getId().equals(skinId)) {
                    return DubboResult.successResult(BeanUtils.copy(row, SkinDto.class));
                }
            }
        }
        return DubboResult.successResult(null);
    }
}
