package com.soldatia.center.api.standin;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.stereotype.Service;

import cn.com.duiba.wolf.utils.BeanUtils;

import com.soldatia.center.api.dto.PagenationDto;
import com.soldatia.center.api.dto.page.BaiqiPageDto;
import com.soldatia.center.api.params.param.PagePagingParam;
import com.soldatia.center.api.remoteservice.page.RemotePageBackendService;

/**
 * Stand-in for the order center's page service, a remote server that is not available here: pages
 * are the rows of the store's table "BaiqiPageDto". A list is the pages matching the filters,
 * newest id first; a new page without an origin type gets origin type 0, as the center gives it;
 * an update writes only the fields given. Callers get copies, as over the wire.
 */
@Service
public class RemotePageBackendServiceStandIn implements RemotePageBackendService {

    static final String TABLE = "BaiqiPageDto";

    @Resource
    private CenterStore store;

    @Override
    public PagenationDto<BaiqiPageDto> find4Paging(PagePagingParam param) {
        synchronized (store) {
            List<BaiqiPageDto> found = store.table(TABLE, BaiqiPageDto.class).stream()
                    .filter(page -> param.getPageName() == null
                            || page.getPageName() != null && page.getPageName().contains(param.getPageName()))
                    .filter(page -> param.getPageTypes() == null || param.getPageTypes().contains(page.getPageType()))
                    .filter(page -> param.getOriginType() == null || Objects.equals(param.getOriginType(), page.getOriginType()))
                    .filter(page -> param.getCreateName() == null || Objects.equals(param.getCreateName(), page.getCreateName()))
                    .sorted(Comparator.comparing(BaiqiPageDto::getId).reversed())
                    .collect(Collectors.toList());
            PagenationDto<BaiqiPageDto> result = new PagenationDto<>();
            result.setTotal(found.size());
            result.setList(BeanUtils.copyList(CenterStore.slice(found, param.getOffset(), param.getPageSize()), BaiqiPageDto.class));
            return result;
        }
    }

    @Override
    public BaiqiPageDto findById(Long id) {
        synchronized (store) {
            return BeanUtils.copy(row(id), BaiqiPageDto.class);
        }
    }

    @Override
    public String findPageMd5(Long id) {
        synchronized (store) {
            BaiqiPageDto page = row(id);
            return page == null ? null : page.getPageMd5();
        }
    }

    @Override
    public Long savePage(BaiqiPageDto pageDto) {
        synchronized (store) {
            Date now = new Date();
            if (pageDto.getId() == null) {
                BaiqiPageDto page = BeanUtils.copy(pageDto, BaiqiPageDto.class);
                page.setId(store.nextId());
                if (page.getOriginType() == null) {
                    page.setOriginType(0);
                }
                page.setGmtCreate(now);
                page.setGmtModified(now);
                store.table(TABLE, BaiqiPageDto.class).add(page);
                return page.getId();
            }
            BaiqiPageDto page = row(pageDto.getId());
            if (page == null) {
                throw new IllegalArgumentException("page " + pageDto.getId() + " not found");
            }
            BeanWrapper given = new BeanWrapperImpl(pageDto);
            List<String> absent = new ArrayList<>();
            for (PropertyDescriptor property : given.getPropertyDescriptors()) {
                if (given.getPropertyValue(property.getName()) == null) {
                    absent.add(property.getName());
                }
            }
            org.springframework.beans.BeanUtils.copyProperties(pageDto, page, absent.toArray(new String[0]));
            page.setGmtModified(now);
            return page.getId();
        }
    }

    private BaiqiPageDto row(Long id) {
        return store.table(TABLE, BaiqiPageDto.class).stream()
                .filter(page -> Objects.equals(page.getId(), id)).findFirst().orElse(null);
    }
}
