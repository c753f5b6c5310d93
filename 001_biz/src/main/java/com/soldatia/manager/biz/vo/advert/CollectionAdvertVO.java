/*
 * Shows which ad positions are linked to one collection page: a record ID, the collection's ID and
 * name, the ad position IDs and the last operator.
 */
package com.soldatia.manager.biz.vo.advert;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "集合页广告位展示对象")
public class CollectionAdvertVO {
    
    @ApiModelProperty(value = "id")
    private Long id;

    @ApiModelProperty(value = "集合页id")
    private Long collectionId;

    @ApiModelProperty(value = "集合页名称")
    private String collectionName;

    /**
     * The same ad position IDs can be carried twice, as advertIds and as advertIdString; the class
     * does not derive either one from the other, so each has to be set on its own.
     */
    @ApiModelProperty(value = "广告位id集合")
    private List<Long> advertIds;
    
    @ApiModelProperty(value = "广告位id集合字符串形式")
    private String advertIdString;
    
    /**
     * Field, getter and setter all use the spelling opeartor, which is also the bean property
     * name.
     */
    @ApiModelProperty(value = "最后操作人")
    private String opeartor;

    public String getAdvertIdString() {
        return advertIdString;
    }

    public void setAdvertIdString(String advertIdString) {
        this.advertIdString = advertIdString;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(Long collectionId) {
        this.collectionId = collectionId;
    }
    
    public String getCollectionName() {
        return collectionName;
    }
    
    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }
    
    public List<Long> getAdvertIds() {
        return advertIds;
    }

    public void setAdvertIds(List<Long> advertIds) {
        this.advertIds = advertIds;
    }

    public String getOpeartor() {
        return opeartor;
    }

    public void setOpeartor(String opeartor) {
        this.opeartor = opeartor;
    }
}
