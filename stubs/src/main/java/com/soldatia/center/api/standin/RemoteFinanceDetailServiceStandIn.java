package com.soldatia.center.api.standin;

import cn.com.duiba.wolf.utils.BeanUtils;

import com.soldatia.center.api.dto.PagenationDto;
import com.soldatia.center.api.dto.finance.FinanceDetailDto;
import com.soldatia.center.api.dto.finance.HistoricalBalanceDto;
import com.soldatia.center.api.params.finance.BaiqiMerchantFreetextParam;
import com.soldatia.center.api.remoteservice.finance.RemoteFinanceDetailService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the order center's finance detail service, a remote server that is not available
 * here: detail records are rows of the store's table "FinanceDetailDto", historical balances rows
 * of "HistoricalBalanceDto"; both are answered as copies, a page at a time (from offset, at most
 * max; all rows when unset).
 */
@Service
public class RemoteFinanceDetailServiceStandIn implements RemoteFinanceDetailService {

    @Autowired
    private CenterStore store;

    @Override
    public PagenationDto<FinanceDetailDto> findByParams(BaiqiMerchantFreetextParam param) {
        return page("FinanceDetailDto", FinanceDetailDto.class, param);
    }

    @Override
    public PagenationDto<HistoricalBalanceDto> findHistoricalBalanceByPara(BaiqiMerchantFreetextParam param) {
        return page("HistoricalBalanceDto", HistoricalBalanceDto.class, param);
    }

    private <T> PagenationDto<T> page(String table, Class<T> type, BaiqiMerchantFreetextParam param) {
        PagenationDto<T> page = new PagenationDto<>();
        synchronized (store) {
            List<T> rows = store.table(table, type);
            page.setTotal(rows.size());
            page.setList(BeanUtils.copyList(CenterStore.slice(rows, param.getOffset(), param.getMax()), type));
        }
        return page;
    }
}
