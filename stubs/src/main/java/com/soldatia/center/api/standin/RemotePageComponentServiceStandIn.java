package com.soldatia.center.api.standin;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

import cn.com.duiba.wolf.utils.BeanUtils;

import com.soldatia.center.api.dto.ResultDto;
import com.soldatia.center.api.dto.component.ComponentDto;
import com.soldatia.center.api.dto.page.BaiqiPageDto;
import com.soldatia.center.api.dto.page.PageComponentDetailDto;
import com.soldatia.center.api.dto.page.PageFormStrategyDto;
import com.soldatia.center.api.remoteservice.page.RemotePageComponentService;

/**
 * Stand-in for the order center's page component service, a remote server that is not available
 * here: a component page is a row of the store's table "BaiqiPageDto" with its components in the
 * table "PageComponentDetailDto" (same id) and its form strategies in "PageFormStrategyDto" (by
 * page id). Callers get copies, as over the wire.
 */
@Service
public class RemotePageComponentServiceStandIn implements RemotePageComponentService {

    @Resource
    private CenterStore store;

    @Override
    public PageComponentDetailDto findPageComponentById(Long pageId) {
        synchronized (store) {
            PageComponentDetailDto detail = store.table("PageComponentDetailDto", PageComponentDetailDto.class).stream()
                    .filter(row -> Objects.equals(row.getId(), pageId)).findFirst().orElse(null);
            PageComponentDetailDto copy = BeanUtils.copy(detail, PageComponentDetailDto.class);
            if (copy != null && copy.getComponentList() != null) {
                copy.setComponentList(new ArrayList<>(copy.getComponentList()));
            }
            return copy;
        }
    }

    @Override
    public List<PageFormStrategyDto> findPageFormById(Long pageId) {
        synchronized (store) {
            return BeanUtils.copyList(store.table("PageFormStrategyDto", PageFormStrategyDto.class).stream()
                    .filter(row -> Objects.equals(row.getPageId(), pageId)).collect(Collectors.toList()),
                    PageFormStrategyDto.class);
        }
    }

    @Override
    public ResultDto<Long> savePageComponent(BaiqiPageDto pageDto, List<ComponentDto> componentList) {
        synchronized (store) {
            Long id = store.nextId();
            Date now = new Date();
            BaiqiPageDto page = BeanUtils.copy(pageDto, BaiqiPageDto.class);
            page.setId(id);
            page.setStrategyTypeList(null);
            page.setGmtCreate(now);
            page.setGmtModified(now);
            store.table(RemotePageBackendServiceStandIn.TABLE, BaiqiPageDto.class).add(page);

            PageComponentDetailDto detail = new PageComponentDetailDto();
            detail.setId(id);
            detail.setPageType(pageDto.getPageType());
            detail.setComponentList(componentList == null ? new ArrayList<>() : new ArrayList<>(componentList));
            store.table("PageComponentDetailDto", PageComponentDetailDto.class).add(detail);

            if (pageDto.getStrategyTypeList() != null) {
                for (PageFormStrategyDto strategy : pageDto.getStrategyTypeList()) {
                    PageFormStrategyDto saved = BeanUtils.copy(strategy, PageFormStrategyDto.class);
                    saved.setPageId(id);
                    store.table("PageFormStrategyDto", PageFormStrategyDto.class).add(saved);
                }
            }
            return ResultDto.successResult(id);
        }
    }
}
