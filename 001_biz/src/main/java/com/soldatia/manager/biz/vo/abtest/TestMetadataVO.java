/*
 * Describes one piece of test metadata for display: its own ID, the item it belongs to, a group
 * name, a description, a type and whether it is selected by default. ItemTestMetadataVO holds
 * lists of these.
 */
package com.soldatia.manager.biz.vo.abtest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "测试元数据展示对象")
public class TestMetadataVO {
    
    @ApiModelProperty(value = "元数据ID")
    private Long id;
    
    @ApiModelProperty(value = "商品ID")
    private Long itemId;
    
    @ApiModelProperty(value = "元数据分组名称")
    private String metadataName;
    
    @ApiModelProperty(value = "元数据详情描述")
    private String metadataDesc;
    
    /**
     * keyType is a free string; nothing here limits which values it may take.
     */
    @ApiModelProperty(value = "元数据类型")
    private String keyType;
    
    /**
     * A primitive boolean, so a new object reads as not selected until setSelected(true) is
     * called; the getter is isSelected, which makes the bean property name selected.
     */
    @ApiModelProperty(value = "是否默认被选中")
    private boolean selected;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
    
    public Long getItemId() {
        return itemId;
    }
    
    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }
    
    public String getMetadataName() {
        return metadataName;
    }
    
    public void setMetadataName(String metadataName) {
        this.metadataName = metadataName;
    }
    
    public String getMetadataDesc() {
        return metadataDesc;
    }
    
    public void setMetadataDesc(String metadataDesc) {
        this.metadataDesc = metadataDesc;
    }
    
    public String getKeyType() {
        return keyType;
    }
    
    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    
}
