package com.soldatia.manager.biz.service.component;

import com.soldatia.manager.biz.params.component.ComponentParam;
import com.soldatia.manager.biz.vo.component.ComponentVO;

import java.util.List;

/**
 * Create and update share one ComponentParam; reads are by id or by type id.
 */
public interface ComponentService {

    /**
     * 新增组件信息
     *
     * @param createParam
     * @return
     */
    Boolean createComponent(final ComponentParam createParam);

    /**
     * 编辑组件
     *
     * @param updateParam
     * @return
     */
    Boolean updateComponent(final ComponentParam updateParam);

    /**
     * 根据id查询组件
     *
     * @param id
     * @return
     */
    ComponentVO findById(final Long id);

    /**
     * 根据组件类型查询组件
     *
     * @param typeId
     * @return
     */
    List<ComponentVO> findByType(final Integer typeId);
}
