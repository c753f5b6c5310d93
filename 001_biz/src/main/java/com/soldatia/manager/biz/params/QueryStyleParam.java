/*
 * Request body that asks for the style of one item under one tab. tabId and itemId pick the item,
 * styleConfig carries the style as a net.sf.json JSONObject, and the Swagger annotations document
 * each field.
 */
package com.soldatia.manager.biz.params;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import net.sf.json.JSONObject;

@ApiModel("查询当前tab栏目下商品的样式参数")
public class QueryStyleParam {
	
	@ApiModelProperty("样式信息")
	private JSONObject styleConfig;
	@ApiModelProperty("tab栏目ID")
	private Long tabId;
	@ApiModelProperty("商品ID")
	private Long itemId;


	public JSONObject getStyleConfig() {
		return styleConfig;
	}

	public void setStyleConfig(JSONObject styleConfig) {
		this.styleConfig = styleConfig;
	}

	public Long getTabId() {
		return tabId;
	}

	public void setTabId(Long tabId) {
		this.tabId = tabId;
	}

	public Long getItemId() {
		return itemId;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}
	
}
