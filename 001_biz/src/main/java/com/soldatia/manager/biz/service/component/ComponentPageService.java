/*
 * Declares component page operations: preview builds a ComponentPagePreviewVO from a preview
 * param, save and copy take their own params and return Boolean, and edit loads a
 * PageComponentEditVO by id.
 */
package com.soldatia.manager.biz.service.component;

import com.soldatia.manager.biz.params.component.ComponentPageCopyParam;
import com.soldatia.manager.biz.params.component.ComponentPagePreParam;
import com.soldatia.manager.biz.params.component.ComponentPageSaveParam;
import com.soldatia.manager.biz.vo.component.ComponentPagePreviewVO;
import com.soldatia.manager.biz.vo.page.PageComponentEditVO;

/**
 * 页面组件服务类
 */
public interface ComponentPageService {

    ComponentPagePreviewVO preview(final ComponentPagePreParam param);

    Boolean save(final ComponentPageSaveParam saveParam);

    PageComponentEditVO edit(final Long id);

    Boolean copy(final ComponentPageCopyParam copyParam);
}
