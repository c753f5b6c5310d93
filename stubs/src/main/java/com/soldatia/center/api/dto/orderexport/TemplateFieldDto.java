package com.soldatia.center.api.dto.orderexport;

/**
 * Stand-in for the TemplateFieldDto type of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public class TemplateFieldDto {

}
