package com.soldatia.manager.biz.service.advert;

import com.soldatia.manager.biz.params.advert.CollectionAdvertSaveParam;
import com.soldatia.manager.biz.vo.advert.CollectionAdvertVO;

import java.util.List;

/**
 * Collection adverts can be saved, listed, found and deleted by id; the list call takes no filter
 * or paging.
 */
public interface CollectionAdvertService {

    /**
     * 保存商品广告
     *
     * @param save
     * @return
     */
    Boolean saveCollectionAdvert(final CollectionAdvertSaveParam save);

    /**
     * 查询所有的商品广告
     *
     * @return
     */
    List<CollectionAdvertVO> listAllCollectionAdvert();

    /**
     * 删除商品广告
     *
     * @param id
     * @return
     */
    Boolean delete(final Long id);

    /**
     * 根据id查询对应商品广告
     *
     * @param id
     * @return
     */
    CollectionAdvertVO findById(final Long id);
}
