/*
 * Declares one paged log query keyed by an int relation type and an int relation id.
 */
package com.soldatia.manager.biz.service.bizlog;

import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.bizlog.QihoBizlogVO;

/**
 * 日志
 */
public interface QihoBizlogService {
    Pagenation<QihoBizlogVO> findPage(final int relationType, final int relationId);
}
