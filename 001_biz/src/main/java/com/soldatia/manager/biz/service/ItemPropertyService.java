package com.soldatia.manager.biz.service;

import com.soldatia.center.api.dto.SkuPropertyValueDto;

import java.util.List;
import java.util.Map;

/**
 * Description : 商品属性相关接口
 */
public interface ItemPropertyService {
    /**
     * 保存属性名
     * @param propertyNameList
     * @return
     */
    Map<Long, String> savePropertyName(List<String> propertyNameList);

    /**
     * 保存属性值
     * @param propertyValueDtoList
     * @return
     */
    Map<Long, String> savePropertyValue(List<SkuPropertyValueDto> propertyValueDtoList);

    /**
     * ICON 编辑
     * @param id
     * @param icon
     */
    void updatePropertyValue(Long id, String icon);

    /**
     * 编辑属性名
     * @param id
     * @param name
     */
    void updatePropertyName(Long id, String name);

}
