package com.soldatia.manager.biz.service.tag;

import com.soldatia.center.api.dto.tag.TagTypeDto;
import com.soldatia.manager.biz.vo.CategoryVO;
import com.soldatia.manager.biz.vo.tag.TagTypeVO;

import java.util.List;

/**
 * Manages tag types and their links to items and categories. saveType also takes the item ids to
 * link and returns a String, unlike the Boolean results of the other writes here.
 */
public interface TagTypeService {

    /**
     * 保存标签类型
     *
     * @param tagType
     * @param itemIds
     * @return
     */
    String saveType(TagTypeDto tagType, List<Long> itemIds);

    /**
     * 查询标签类型
     *
     * @param selectedTypeId
     * @param typeName
     * @return
     */
    List<TagTypeVO> queryTagType(Long selectedTypeId, String typeName);

    /**
     * 删除标签类型
     *
     * @param typeId
     * @return
     */
    Boolean deleteTagType(Long typeId);

    /**
     * 通过商品ID查询其下标签类目
     *
     * @param itemId
     * @return
     */
    List<TagTypeVO> findByItemId(Long itemId);

    /**
     * 查询标签已关联的类目
     *
     * @param typeId
     * @return
     */
    List<CategoryVO> findCategoryByTypeId(Long typeId);

}
