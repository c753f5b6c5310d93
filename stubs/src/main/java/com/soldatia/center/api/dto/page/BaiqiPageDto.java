package com.soldatia.center.api.dto.page;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the BaiqiPageDto type of the order center's API, which is not available here;
 * written from its callers in this project. A page: its code lives at pageUrl, with its MD5.
 */
@Data
public class BaiqiPageDto implements Serializable {

    private Long id;

    private String pageName;

    private Integer pageType;

    private Integer pageStatus;

    private Integer originType;

    private String pageImg;

    private String pageUrl;

    private String pageMd5;

    private String landPageUrl;

    private String createName;

    private String operatorName;

    private List<PageFormStrategyDto> strategyTypeList;

    private Date gmtCreate;

    private Date gmtModified;
}
