package com.soldatia.manager.biz.params.page;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Save parameters for a land page: the page to copy and the item it shows.
 */
@ApiModel("落地页保存参数")
public class LandPageSaveParam {

    @ApiModelProperty("复制的页面id")
    private Long pageId;

    @ApiModelProperty("商品id")
    private Long itemId;

    public Long getPageId() {
        return pageId;
    }

    public void setPageId(Long pageId) {
        this.pageId = pageId;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }
}
