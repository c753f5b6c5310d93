/*
 * Carries the style settings for one item on a collection page: the collection page id, the item
 * id and a JSON style object. It has only getters, setters and Swagger annotations that describe
 * each field in the API docs.
 */
package com.soldatia.manager.common.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import net.sf.json.JSONObject;

@ApiModel("查询当前集合页下商品的样式参数")
public class SaveCollItemStyleParam {

    @ApiModelProperty("集合页ID")
    private Long id;

    @ApiModelProperty("样式信息")
    private JSONObject styleConfig;

    @ApiModelProperty("商品ID")
    private Long itemId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public JSONObject getStyleConfig() {
        return styleConfig;
    }

    public void setStyleConfig(JSONObject styleConfig) {
        this.styleConfig = styleConfig;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }
}
