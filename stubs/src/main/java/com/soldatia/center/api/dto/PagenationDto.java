package com.soldatia.center.api.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the page DTO of the order center's API, which is not available here;
 * written from its callers in this project.
 */
@Data
public class PagenationDto<T> implements Serializable {

    private List<T> list;

    private Integer total;
}
