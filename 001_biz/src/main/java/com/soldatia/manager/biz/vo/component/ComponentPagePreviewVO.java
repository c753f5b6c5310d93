/*
 * Returns the result of a component page preview: an md5 digest of the page code, a preview URL
 * and the page file address, all Strings with plain accessors and no checks.
 */
package com.soldatia.manager.biz.vo.component;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("组件页面预览对象")
public class ComponentPagePreviewVO {

    /**
     * Kept as text; this class neither computes nor verifies the digest.
     */
    @ApiModelProperty("页面代码的md5摘要")
    private String md5;

    @ApiModelProperty("页面预览的url")
    private String preUrl;

    @ApiModelProperty("页面文件地址")
    private String pageFileUrl;

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getPreUrl() {
        return preUrl;
    }

    public void setPreUrl(String preUrl) {
        this.preUrl = preUrl;
    }

    public String getPageFileUrl() {
        return pageFileUrl;
    }

    public void setPageFileUrl(String pageFileUrl) {
        this.pageFileUrl = pageFileUrl;
    }
}
