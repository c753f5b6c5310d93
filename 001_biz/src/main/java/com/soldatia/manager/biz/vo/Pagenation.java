package com.soldatia.manager.biz.vo;

import java.util.ArrayList;
import java.util.List;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One page of rows with the total count of rows across all pages.
 */
@ApiModel("分页结果")
public class Pagenation<T> {

    @ApiModelProperty("当前页数据")
    private List<T> list;

    @ApiModelProperty("总数")
    private Integer total;

    /**
     * Empties this page (no rows, total 0) and returns it.
     */
    public Pagenation<T> emptyPage() {
        this.list = new ArrayList<>();
        this.total = 0;
        return this;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
