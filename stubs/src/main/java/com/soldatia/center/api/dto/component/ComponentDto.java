package com.soldatia.center.api.dto.component;

import com.soldatia.center.api.enums.component.ComponentTypeEnum;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Stand-in for the ComponentDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
@Data
public class ComponentDto implements Serializable {

    private Long id;

    private ComponentTypeEnum componentType;

    private String componentName;

    private String codeUrl;

    private String codeMd5;

    private String configParam;

    private String image;

    private String operator;

    private Date gmtCreate;

    private Date gmtModified;
}
