/*
 * Request body for saving which advert slots belong to one collection page. collectionId and
 * advertIds are described as required, and id is the record's own key.
 */
package com.soldatia.manager.biz.params.advert;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "集合页广告位保存参数")
public class CollectionAdvertSaveParam {
    @ApiModelProperty("id")
    private Long id;

    @ApiModelProperty("集合页id  必传参数")
    private Long collectionId;

    /**
     * The ids are held as a List in the order the caller sends them, so any duplicates stay as
     * sent.
     */
    @ApiModelProperty("广告位id集合  必传参数")
    private List<Long> advertIds;

    public Long getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(Long collectionId) {
        this.collectionId = collectionId;
    }

    public List<Long> getAdvertIds() {
        return advertIds;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setAdvertIds(List<Long> advertIds) {
        this.advertIds = advertIds;
    }

}
