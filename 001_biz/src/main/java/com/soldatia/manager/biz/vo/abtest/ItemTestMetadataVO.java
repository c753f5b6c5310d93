/*
 * Groups the test metadata of one item for display: the item's ID, name and main picture, plus
 * four lists of TestMetadataVO split by kind into price groups, details, old skins and new skins.
 * The class only stores what a caller fills in. It does not check that each entry's itemId matches
 * this item's itemId, or that an entry sits in the right list.
 */
package com.soldatia.manager.biz.vo.abtest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "测试商品查询数据展示")
public class ItemTestMetadataVO {
    
    @ApiModelProperty(value = "商品ID")
    private Long itemId;

    @ApiModelProperty(value = "商品名称")
    private String itemName;
    
    @ApiModelProperty(value = "商品主图")
    private String picUrl;
    
    /**
     * Each list stays null until set, and its getter hands back the stored list itself, so changes
     * made through it show here.
     */
    @ApiModelProperty(value = "价格分组测试列表")
    private List<TestMetadataVO> priceList;
    
    @ApiModelProperty(value = "详情列表")
    private List<TestMetadataVO> detailList;
    
    /**
     * The Swagger text calls skinList the old-skin list and pageList the new-skin list, so the
     * field names alone do not tell which is which.
     */
    @ApiModelProperty(value = "旧皮肤列表")
    private List<TestMetadataVO> skinList;
    
    @ApiModelProperty(value = "新皮肤列表")
    private List<TestMetadataVO> pageList;
    
    public Long getItemId() {
        return itemId;
    }
    
    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }
    
    public String getItemName() {
        return itemName;
    }
    
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
    
    public String getPicUrl() {
        return picUrl;
    }
    
    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
    
    public List<TestMetadataVO> getPriceList() {
        return priceList;
    }
    
    public void setPriceList(List<TestMetadataVO> priceList) {
        this.priceList = priceList;
    }
    
    public List<TestMetadataVO> getDetailList() {
        return detailList;
    }
    
    public void setDetailList(List<TestMetadataVO> detailList) {
        this.detailList = detailList;
    }
    
    public List<TestMetadataVO> getSkinList() {
        return skinList;
    }
    
    public void setSkinList(List<TestMetadataVO> skinList) {
        this.skinList = skinList;
    }
    
    public List<TestMetadataVO> getPageList() {
        return pageList;
    }
    
    public void setPageList(List<TestMetadataVO> pageList) {
        this.pageList = pageList;
    }
}
