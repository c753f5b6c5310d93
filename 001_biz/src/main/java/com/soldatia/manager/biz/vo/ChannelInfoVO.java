/*
 * Collects where an order came from and the client that placed it. This covers settlement and
 * statistics channel IDs, the order page URL, client IP and user agent, several tracking and
 * device fingerprint IDs, and a skin ID. All values are strings except skinId, which is a Long,
 * and each one is set and read with no checks.
 */
package com.soldatia.manager.biz.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("渠道信息")
public class ChannelInfoVO {

    @ApiModelProperty("结算渠道ID")
    private String channelId;
    @ApiModelProperty("统计渠道ID")
    private String countChannelId;
    @ApiModelProperty("下单页URL")
    private String url;
    @ApiModelProperty("客户端IP地址")
    private String ip;
    @ApiModelProperty("UA信息")
    private String userAgent;
    @ApiModelProperty("tuiaId")
    private String tuiaId;
    /**
     * tongdunId and maxentId hold two separate device fingerprint IDs, one from each source the
     * annotations name. The class keeps them apart and never reconciles them.
     */
    @ApiModelProperty("同盾设备指纹ID")
    private String tongdunId;
    @ApiModelProperty("猛犸设备指纹ID")
    private String maxentId;

    public String getTuiaId() {
        return tuiaId;
    }

    public void setTuiaId(String tuiaId) {
        this.tuiaId = tuiaId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getCountChannelId() {
        return countChannelId;
    }

    public void setCountChannelId(String countChannelId) {
        this.countChannelId = countChannelId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getTongdunId() {
        return tongdunId;
    }

    public void setTongdunId(String tongdunId) {
        this.tongdunId = tongdunId;
    }

    public String getMaxentId() {
        return maxentId;
    }

    public void setMaxentId(String maxentId) {
        this.maxentId = maxentId;
    }

    private Long skinId;

    public Long getSkinId() {
        return skinId;
    }

    public void setSkinId(Long skinId) {
        this.skinId = skinId;
    }
}
