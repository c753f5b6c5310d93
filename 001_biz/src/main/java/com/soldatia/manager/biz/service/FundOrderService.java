/*
 * Declares a single paged query that maps fund page parameters to a page of fund order views.
 */
package com.soldatia.manager.biz.service;

import com.soldatia.center.api.params.FundPageParam;
import com.soldatia.manager.biz.vo.FundOrderVO;
import com.soldatia.manager.biz.vo.Pagenation;

public interface FundOrderService {

    Pagenation<FundOrderVO> queryList(FundPageParam pageParam);
}
