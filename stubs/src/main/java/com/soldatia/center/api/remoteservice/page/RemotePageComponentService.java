package com.soldatia.center.api.remoteservice.page;

import java.util.List;

import com.soldatia.center.api.dto.ResultDto;
import com.soldatia.center.api.dto.component.ComponentDto;
import com.soldatia.center.api.dto.page.BaiqiPageDto;
import com.soldatia.center.api.dto.page.PageComponentDetailDto;
import com.soldatia.center.api.dto.page.PageFormStrategyDto;

/**
 * Stand-in for the RemotePageComponentService type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public interface RemotePageComponentService {

    PageComponentDetailDto findPageComponentById(Long pageId);

    List<PageFormStrategyDto> findPageFormById(Long pageId);

    /**
     * Saves a new component page with its components and form strategies; the result is its id.
     */
    ResultDto<Long> savePageComponent(BaiqiPageDto pageDto, List<ComponentDto> componentList);
}
