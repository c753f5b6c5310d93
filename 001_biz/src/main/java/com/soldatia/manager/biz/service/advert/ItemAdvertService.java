/*
 * Declares item advert management: paged listing through the common PageParam, and saving,
 * deleting and toggling the status of an advert by id. It also covers a separate default advert
 * configuration and a single string URL setting, each with its own save and find pair. All writes
 * return Boolean.
 */
package com.soldatia.manager.biz.service.advert;

import com.soldatia.manager.biz.params.advert.DefaultItemAdvertParam;
import com.soldatia.manager.biz.params.advert.ItemAdvertSaveParam;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.advert.DefaultItemAdvertVO;
import com.soldatia.manager.biz.vo.advert.ItemAdvertVO;
import com.soldatia.manager.common.param.PageParam;

public interface ItemAdvertService {
    /**
     * 根据商品ID获取所有商品广告
     *
     * @param pageParam
     * @return
     */
    Pagenation<ItemAdvertVO> queryPage(final PageParam pageParam);

    /**
     * 保存商品广告
     *
     * @param saveParam
     * @return
     */
    Boolean saveItemAdvert(final ItemAdvertSaveParam saveParam);

    /**
     * 删除商品广告
     *
     * @param id
     * @return
     */
    Boolean deleteItemAdvert(final Long id);

    /**
     * Sets the status of the advert with this id to the given Boolean, returning a Boolean like
     * the other writes.
     */
    Boolean alterAdvertStatus(final Long id, final Boolean status);

    /**
     * 保存默认商品广告配置
     *
     * @param defaultItemAdvert
     * @return
     */
    Boolean saveDefaultConfig(final DefaultItemAdvertParam defaultItemAdvert);

    /**
     * 查找绕开url
     *
     * @return
     */
    String findAroundUrl();

    /**
     * 修改绕开url
     *
     * @param url
     * @return
     */
    Boolean saveAroundUrl(final String url);

    /**
     * 查询默认商品广告
     *
     * @return
     */
    DefaultItemAdvertVO findDefualtItemAdvert();
}
