package com.soldatia.center.api.remoteservice.page;

import com.soldatia.center.api.dto.PagenationDto;
import com.soldatia.center.api.dto.page.BaiqiPageDto;
import com.soldatia.center.api.params.param.PagePagingParam;

/**
 * Stand-in for the RemotePageBackendService type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public interface RemotePageBackendService {

    PagenationDto<BaiqiPageDto> find4Paging(PagePagingParam param);

    BaiqiPageDto findById(Long id);

    String findPageMd5(Long id);

    /**
     * Saves a new page (id null) or updates the given fields of a page; returns its id.
     */
    Long savePage(BaiqiPageDto pageDto);
}
