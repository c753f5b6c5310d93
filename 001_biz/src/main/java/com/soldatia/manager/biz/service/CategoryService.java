package com.soldatia.manager.biz.service;

import com.soldatia.manager.biz.vo.CategoryVO;

import java.util.List;

/**
 * Category tree maintenance. Children are looked up by a primitive long parent id, so a null
 * parent cannot be passed.
 */
public interface CategoryService {

    /**
     * 按照级别查询分类
     * @param pid
     * @return
     */
    List<CategoryVO> getCategoryByPid(long pid);

    /**
     * 删除分类
     * @param id
     */
    void deleteCategoryById(Long id);

    /**
     * 修改分类名称
     * @param id
     */
    void updateCategoryById(Long id,String categoryName);

    /**
     * 新增分类
     * @param categoryNames
     */
    void saveCategory(Long pid, List<String> categoryNames);

    /**
     * 排序
     * @param id
     * @param fromPosition
     * @param toPosition
     */
    void sortByPayLoad(Long id, Integer fromPosition, Integer toPosition);
}
