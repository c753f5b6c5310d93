package com.soldatia.center.api.standin;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

import com.soldatia.center.api.dto.PagenationDto;
import com.soldatia.center.api.dto.merchant.MerchantUndeliveryDto;
import com.soldatia.center.api.params.merchant.MerchantUndeliveryQueryParams;
import com.soldatia.center.api.remoteservice.merchant.RemoteMerchantUndeliveryBackendService;

/**
 * Stand-in for the order center's merchant undelivery region service, a remote server that is not
 * available here: regions are rows of the store's {@code MerchantUndeliveryDto} table, filtered by
 * merchant id and region code when given; a region already held for its merchant is not inserted
 * again.
 */
@Service
public class RemoteMerchantUndeliveryBackendServiceStandIn implements RemoteMerchantUndeliveryBackendService {

    @Resource
    private CenterStore store;

    private List<MerchantUndeliveryDto> rows() {
        return store.table("MerchantUndeliveryDto", MerchantUndeliveryDto.class);
    }

    @Override
    public PagenationDto<MerchantUndeliveryDto> find4Page(MerchantUndeliveryQueryParams params) {
        List<MerchantUndeliveryDto> found = findByParams(params);
        PagenationDto<MerchantUndeliveryDto> page = new PagenationDto<>();
        page.setTotal(found.size());
        page.setList(CenterStore.slice(found, params.getOffset(), params.getMax()));
        return page;
    }

    @Override
    public List<MerchantUndeliveryDto> findByParams(MerchantUndeliveryQueryParams params) {
        List<MerchantUndeliveryDto> found = new ArrayList<>();
        synchronized (store) {
            for (MerchantUndeliveryDto row : rows()) {
                if ((params.getMerchantId() == null || params.getMerchantId().equals(row.getMerchantId()))
                        && (params.getRegionCode() == null || params.getRegionCode().isEmpty()
                        || params.getRegionCode().equals(row.getRegionCode()))) {
                    found.add(row);
                }
            }
        }
        return found;
    }

    @Override
    public Boolean deleteByIds(List<Long> ids) {
        synchronized (store) {
            return rows().removeIf(row -> ids.contains(row.getId()));
        }
    }

    @Override
    public Boolean batchInsert(List<MerchantUndeliveryDto> list) {
        boolean inserted = false;
        synchronized (store) {
            List<MerchantUndeliveryDto> rows = rows();
            for (MerchantUndeliveryDto dto : list) {
                if (rows.stream().anyMatch(row -> Objects.equals(row.getMerchantId(), dto.getMerchantId())
                        && Objects.equals(row.getRegionCode(), dto.getRegionCode()))) {
                    continue;
                }
                MerchantUndeliveryDto row = new MerchantUndeliveryDto();
                row.setId(store.nextId());
                row.setMerchantId(dto.getMerchantId());
                row.setMerchantName(dto.getMerchantName());
                row.setRegionCode(dto.getRegionCode());
                row.setGmtCreate(new Date());
                rows.add(row);
                inserted = true;
            }
        }
        return inserted;
    }
}
