package com.soldatia.center.api.standin;

import cn.com.duiba.wolf.utils.BeanUtils;

import com.soldatia.center.api.dto.PagenationDto;
import com.soldatia.center.api.dto.finance.FinanceDto;
import com.soldatia.center.api.params.finance.FinanceBasePageParam;
import com.soldatia.center.api.remoteservice.finance.RemoteFinanceService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the order center's finance service, a remote server that is not available here:
 * finance base records are rows of the store's table "FinanceDto", answered as copies, a page
 * at a time (from offset, at most max; all rows when unset).
 */
@Service
public class RemoteFinanceServiceStandIn implements RemoteFinanceService {

    private static final String TABLE = "FinanceDto";

    @Autowired
    private CenterStore store;

    @Override
    public PagenationDto<FinanceDto> findAll(FinanceBasePageParam param) {
        PagenationDto<FinanceDto> page = new PagenationDto<>();
        synchronized (store) {
            List<FinanceDto> rows = store.table(TABLE, FinanceDto.class);
            page.setTotal(rows.size());
            page.setList(BeanUtils.copyList(CenterStore.slice(rows, param.getOffset(), param.getMax()), FinanceDto.class));
        }
        return page;
    }
}
