package com.soldatia.center.api.params.param;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the PagePagingParam type of the order center's API, which is not available here;
 * written from its callers in this project. Filters and bounds of a page list query; a null
 * filter matches every page.
 */
@Data
public class PagePagingParam implements Serializable {

    private String pageName;

    private List<Integer> pageTypes;

    private Integer originType;

    private String createName;

    private Integer offset;

    private Integer pageSize;
}
