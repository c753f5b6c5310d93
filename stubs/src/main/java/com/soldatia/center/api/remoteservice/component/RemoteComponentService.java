package com.soldatia.center.api.remoteservice.component;

import com.soldatia.center.api.dto.ResultDto;
import com.soldatia.center.api.dto.component.ComponentDto;
import com.soldatia.center.api.enums.component.ComponentTypeEnum;

import java.util.List;

/**
 * Stand-in for the RemoteComponentService type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public interface RemoteComponentService {

    /**
     * Saves a new component; the result is its new id.
     */
    ResultDto<Long> createComponent(ComponentDto componentDto);

    /**
     * Saves the component with the dto's id; the result is that id.
     */
    ResultDto<Long> updateComponent(ComponentDto componentDto);

    ComponentDto findById(Long id);

    List<ComponentDto> listByType(ComponentTypeEnum componentType);

    /**
     * The components with these ids, each once; ids with no component are left out.
     */
    List<ComponentDto> listBatchByIds(List<Long> ids);
}
