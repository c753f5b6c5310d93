/*
 * Declares management of order-export templates and their fields. It covers a paged listing and a
 * selection listing of templates, and saving or deleting a template by id. It also covers
 * per-template field listing, lookup, saving and deleting, plus a list of selectable fields.
 * Mutations report their outcome as Boolean.
 */
package com.soldatia.manager.biz.service.orderexport;

import com.soldatia.center.api.dto.orderexport.TemplateFieldDto;
import com.soldatia.center.api.params.orderexport.OrderExportTemplateQueryParams;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.orderexport.FieldVO;
import com.soldatia.manager.biz.vo.orderexport.OrderExportTemplateVO;
import com.soldatia.manager.biz.vo.orderexport.TemplateFieldVO;

import java.util.List;

public interface OrderExportTemplateService {

    Pagenation<OrderExportTemplateVO> find4Page(OrderExportTemplateQueryParams params);

    List<OrderExportTemplateVO> find4Select();

    Boolean deleteTemplate(Long id);

    Boolean saveTemplate(Long id, String name);

    List<TemplateFieldVO> findTempFields(Long templateId);

    Boolean deleteTempField(Long id);

    Boolean saveTempField(TemplateFieldDto dto);

    TemplateFieldVO findTempField(Long id);

    List<FieldVO> selectFields();
}
