package com.soldatia.center.api.dto.page;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the PageFormStrategyDto type of the order center's API, which is not available here;
 * written from its callers in this project. A form strategy of a page.
 */
@Data
public class PageFormStrategyDto implements Serializable {

    private Long pageId;
}
