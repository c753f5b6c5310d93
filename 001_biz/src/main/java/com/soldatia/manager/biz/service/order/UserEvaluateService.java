/*
 * Declares two user-evaluation queries driven by the same UserEvaluatePagingParams. One returns a
 * Pagenation page for display, and the other returns a plain List of the same UserEvaluatePagingVO
 * rows for export.
 */
package com.soldatia.manager.biz.service.order;

import com.soldatia.center.api.params.user.UserEvaluatePagingParams;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.order.UserEvaluatePagingVO;

import java.util.List;

public interface UserEvaluateService {


    /**
     * 分页查询用户评价
     * @param userEvaluatePagingParams
     * @return
     */
    public Pagenation<UserEvaluatePagingVO> findPaging(UserEvaluatePagingParams userEvaluatePagingParams);

    /**
     * 查询用户评价列表，用于导出
     * @param userEvaluatePagingParams
     * @return
     */
    public List<UserEvaluatePagingVO> findExportList(UserEvaluatePagingParams userEvaluatePagingParams);
}
