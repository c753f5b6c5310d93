package com.soldatia.center.api.dto.page;

import java.io.Serializable;
import java.util.List;

import com.soldatia.center.api.dto.component.ComponentDto;

import lombok.Data;

/**
 * Stand-in for the PageComponentDetailDto type of the order center's API, which is not available here;
 * written from its callers in this project. A component page (its id is the page's) with the
 * components it is built from.
 */
@Data
public class PageComponentDetailDto implements Serializable {

    private Long id;

    private Integer pageType;

    private List<ComponentDto> componentList;
}
