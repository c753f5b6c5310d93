package com.soldatia.center.api.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the ChannelInfoDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 * The channel and client details of an order.
 */
@Data
public class ChannelInfoDto implements Serializable {

    private String orderId;

    private String channelId;

    private String countChannelId;

    private String url;

    private String ip;

    private String userAgent;

    private String tuiaId;

    private String tongdunId;

    private String maxentId;

    private Long skinId;
}
