/*
 * Declares a single paged query that takes stock warning parameters and returns a Pagenation of
 * WarningVo results.
 */
package com.soldatia.manager.biz.service.warning;

import com.soldatia.center.api.params.warning.StockWarningParams;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.warning.WarningVo;

public interface StockWarningService {

  Pagenation<WarningVo> queryListByParam(StockWarningParams stockWarningParams);
}
