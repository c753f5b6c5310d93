/*
 * Describes one popup shown to users: its id, image address, on/off status and the link opened
 * from the image.
 */
package com.soldatia.manager.biz.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 *弹窗展示
 */
@ApiModel("弹窗展示对象")
public class PopupWindowVO {

    @ApiModelProperty(value = "弹窗id")
    private Long id;
    @ApiModelProperty(value ="图片地址" )
    private String imageUrl;
    /**
     * Boolean wrapper, so null is distinct from false and has to be handled by whoever reads the
     * status.
     */
    @ApiModelProperty(value ="弹窗状态" )
    private Boolean popupWindowStatus;
    @ApiModelProperty(value ="图片关联的跳转路径" )
    private String url;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Boolean getPopupWindowStatus() {
        return popupWindowStatus;
    }

    public void setPopupWindowStatus(Boolean popupWindowStatus) {
        this.popupWindowStatus = popupWindowStatus;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
