/*
 * Declares the template operations: a paged query driven by TemplatePageParam returning a
 * Pagenation of TemplateVO, plus add and update calls that take TemplateParams and report success
 * as a boolean.
 */
package com.soldatia.manager.biz.service.template;

import com.soldatia.center.api.params.template.TemplateParams;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.TemplateVO;
import com.soldatia.manager.common.param.TemplatePageParam;

public interface TemplateService {
    /**
     * 分页查询公司模板信息
     * @param template
     * @return
     */
    Pagenation<TemplateVO> findTemplateByParam(TemplatePageParam template);

    /**
     * 新增公司模板信息
     * @param template
     * @return
     */
    boolean addTemplate(TemplateParams template);

    /**
     * 修改公司模板信息
     * @param template
     * @return
     */
    boolean updateTemplate(TemplateParams template);
}
