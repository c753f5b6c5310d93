/*
 * Keeps components as rows of the CenterStore table, guarded by the store's lock: creation copies
 * the input and stamps a fresh store id and both times, update overwrites a found row's properties
 * with the input's (nulls included, by Spring's copyProperties) but keeps its creation time, and
 * reads return copies.
 */
package com.soldatia.center.api.standin;

import cn.com.duiba.wolf.utils.BeanUtils;

import com.soldatia.center.api.dto.ResultDto;
import com.soldatia.center.api.dto.component.ComponentDto;
import com.soldatia.center.api.enums.component.ComponentTypeEnum;
import com.soldatia.center.api.remoteservice.component.RemoteComponentService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the order center's component service, a remote server that is not available here:
 * components are rows of the store's table "ComponentDto". Like a remote call, every answer is a
 * copy, and a write copies its input into the store.
 */
@Service
public class RemoteComponentServiceStandIn implements RemoteComponentService {

    private static final String TABLE = "ComponentDto";

    @Autowired
    private CenterStore store;

    @Override
    public ResultDto<Long> createComponent(ComponentDto componentDto) {
        ComponentDto row = BeanUtils.copy(componentDto, ComponentDto.class);
        row.setId(store.nextId());
        Date now = new Date();
        row.setGmtCreate(now);
        row.setGmtModified(now);
        synchronized (store) {
            store.table(TABLE, ComponentDto.class).add(row);
        }
        return ResultDto.successResult(row.getId());
    }

    @Override
    public ResultDto<Long> updateComponent(ComponentDto componentDto) {
        synchronized (store) {
            ComponentDto row = find(componentDto.getId());
            if (row == null) {
                return ResultDto.failResult("组件不存在");
            }
            Date gmtCreate = row.getGmtCreate();
            org.springframework.beans.BeanUtils.copyProperties(componentDto, row);
            row.setGmtCreate(gmtCreate);
            row.setGmtModified(new Date());
            return ResultDto.successResult(row.getId());
        }
    }

    @Override
    public ComponentDto findById(Long id) {
        synchronized (store) {
            return BeanUtils.copy(find(id), ComponentDto.class);
        }
    }

    @Override
    public List<ComponentDto> listByType(ComponentTypeEnum componentType) {
        List<ComponentDto> list = new ArrayList<>();
        synchronized (store) {
            for (ComponentDto row : store.table(TABLE, ComponentDto.class)) {
                if (row.getComponentType() == componentType) {
                    list.add(BeanUtils.copy(row, ComponentDto.class));
                }
            }
        }
        return list;
    }

    @Override
    public List<ComponentDto> listBatchByIds(List<Long> ids) {
        List<ComponentDto> list = new ArrayList<>();
        synchronized (store) {
            for (ComponentDto row : store.table(TABLE, ComponentDto.class)) {
                if (ids.contains(row.getId())) {
                    list.add(BeanUtils.copy(row, ComponentDto.class));
                }
            }
        }
        return list;
    }

    private ComponentDto find(Long id) {
        for (ComponentDto row : store.table(TABLE, ComponentDto.class)) {
            if (row.getId().equals(id)) {
                return row;
            }
        }
        return null;
    }
}
