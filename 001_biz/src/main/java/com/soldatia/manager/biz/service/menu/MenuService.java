package com.soldatia.manager.biz.service.menu;

import com.soldatia.center.api.params.menu.MenuParams;
import com.soldatia.manager.biz.vo.MenuVO;

/**
 * Menu configuration kept per version string; init creates the preview version.
 */
public interface MenuService {

    /**
     * 创建预览版本菜单
     *
     * @return
     */
    Boolean init();

    /**
     * 保存配置
     *
     * @param menuParams
     * @return
     */
    Boolean save(MenuParams menuParams);

    /**
     * 查询指定版本的配置
     * @param version
     * @return
     */
    MenuVO findByCode(String version);
}
