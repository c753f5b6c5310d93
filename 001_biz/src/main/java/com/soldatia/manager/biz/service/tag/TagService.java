package com.soldatia.manager.biz.service.tag;

import com.soldatia.center.api.dto.tag.TagDto;
import com.soldatia.center.api.params.tag.TagPageParam;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.tag.TagVO;

import java.util.List;

/**
 * Manages tags, their paged search, and which tags are attached to an item. Tags are grouped under
 * a type, which findByTypeId reads back. saveItemTag takes the tag ids for one item as a list.
 */
public interface TagService {

    /**
     * 保存标签项
     *
     * @param tag
     * @return
     */
    Boolean save(TagDto tag);

    /**
     * 删除标签
     *
     * @param tagId
     * @return
     */
    Boolean delete(Long tagId);

    /**
     * 分页查询标签
     *
     * @param param
     * @return
     */
    Pagenation<TagVO> queryPage(TagPageParam param);

    /**
     * 通过类型ID查询类型下所有标签
     *
     * @param typeId
     * @return
     */
    List<TagVO> findByTypeId(Long typeId);

    /**
     * 通过商品ID查询商品下所有标签
     *
     * @param itemId
     * @return
     */
    List<TagVO> findItemTags(Long itemId);

    /**
     * 保存商品的标签
     *
     * @param itemId
     * @param tagIds
     * @return
     */
    Boolean saveItemTag(Long itemId, List<Long> tagIds);
}
