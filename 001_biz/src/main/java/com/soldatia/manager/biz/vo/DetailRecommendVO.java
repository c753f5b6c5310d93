/*
 * Describes one recommendation slot for display: its ID, position, on/off switch, layout column
 * count, and the items shown in it.
 */
package com.soldatia.manager.biz.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("商品推荐位")
public class DetailRecommendVO {

    @ApiModelProperty("推荐位id")
    private Long id;

    @ApiModelProperty("位置")
    private String detailPosition;

    @ApiModelProperty("开关状态")
    private Boolean isOpen;

    /**
     * Per the annotation, 2 means a two-column layout and 3 a three-column layout. No check here
     * rejects other values such as 4.
     */
    @ApiModelProperty("选择样式：2=双列商品，3=三列商品")
    private Integer itemNum;

    @ApiModelProperty("推荐商品集合")
    private List<DetailRecommendItemVO> itemList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDetailPosition() {
        return detailPosition;
    }

    public void setDetailPosition(String detailPosition) {
        this.detailPosition = detailPosition;
    }

    public Boolean getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(Boolean open) {
        isOpen = open;
    }

    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    public List<DetailRecommendItemVO> getItemList() {
        return itemList;
    }

    /**
     * The setter stores the caller's list reference and the getter returns that same list, so
     * later changes to it are visible through this object.
     */
    public void setItemList(List<DetailRecommendItemVO> itemList) {
        this.itemList = itemList;
    }
}
