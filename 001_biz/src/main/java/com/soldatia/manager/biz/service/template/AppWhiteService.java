package com.soldatia.manager.biz.service.template;

import com.soldatia.center.api.params.template.AppWhitePagingParam;
import com.soldatia.center.api.params.template.AppWhiteParam;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.template.TemplateAppWhiteVo;

/**
 * <p> App 白名单 Service
 */
public interface AppWhiteService {

    /**
     * 新增白名单
     * @param param 参数
     * @return true or fasle
     */
    boolean save(AppWhiteParam param);

    /**
     * 分页查询
     * @param param 参数
     * @return 分页结果
     */
    Pagenation<TemplateAppWhiteVo> pageQuery(AppWhitePagingParam param);

    /**
     * 删除app白名单
     * @param id id
     * @return true or false
     */
    boolean delete(Long id);
}
