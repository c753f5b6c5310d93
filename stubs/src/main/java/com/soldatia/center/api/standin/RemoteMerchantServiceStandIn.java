package com.soldatia.center.api.standin;

import cn.com.duiba.wolf.utils.BeanUtils;

import com.soldatia.center.api.dto.SimpleIdAndNameDto;
import com.soldatia.center.api.dto.merchant.MerchantDto;
import com.soldatia.center.api.remoteservice.merchant.RemoteMerchantService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the order center's merchant service, a remote server that is not available here:
 * merchants are rows of the store's table "MerchantDto". Answers are copies.
 */
@Service
public class RemoteMerchantServiceStandIn implements RemoteMerchantService {

    private static final String TABLE = "MerchantDto";

    @Autowired
    private CenterStore store;

    @Override
    public List<SimpleIdAndNameDto> findAllMerchantSimple() {
        List<SimpleIdAndNameDto> list = new ArrayList<>();
        synchronized (store) {
            for (MerchantDto merchant : store.table(TABLE, MerchantDto.class)) {
                SimpleIdAndNameDto simple = new SimpleIdAndNameDto();
                simple.setId(merchant.getId());
                simple.setName(merchant.getMerchantName());
                list.add(simple);
            }
        }
        return list;
    }

    @Override
    public List<MerchantDto> findListByName(String merchantName) {
        List<MerchantDto> list = new ArrayList<>();
        synchronized (store) {
            for (MerchantDto merchant : store.table(TABLE, MerchantDto.class)) {
                if (merchant.getMerchantName() != null && merchant.getMerchantName().contains(merchantName)) {
                    list.add(BeanUtils.copy(merchant, MerchantDto.class));
                }
            }
        }
        return list;
    }
}
