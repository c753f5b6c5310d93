package com.soldatia.manager.biz.service.logistics;

import com.soldatia.center.api.dto.logistics.LogisticsDto;
import com.soldatia.center.api.params.logitics.LogisticsQueryParam;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.logistics.LogisticsNicknameVO;
import com.soldatia.manager.biz.vo.LogisticsVO;

import java.util.List;
import java.util.Map;

/**
 * Logistics companies and their nicknames; insert and delete return a message for the view, not a
 * flag.
 */
public interface LogisticsService {

    /**
     * Every logistics record, unpaged; querypage is the paged form.
     */
    List<LogisticsDto> findAll();

    Pagenation<LogisticsVO> querypage(LogisticsQueryParam logisticsQueryParam);

    /**
     * 查询物流昵称
     *
     * @param id
     * @return
     */
    List<LogisticsNicknameVO> findNickname(Long id);

    /**
     * 新增物流昵称
     *
     * @param id
     * @param nickname
     * @return
     */
    Boolean addNickname(Long id, String nickname);

    /**
     * 删除物流昵称
     *
     * @param id
     * @return
     */
    Boolean deleteNickname(Long id);

    /**
     * 新增物流
     *
     * @param logisticsCode
     * @param nickname
     * @return 视图提示
     */
    String insertLogistics(String logisticsCode, String nickname);

    /**
     * 删除物流
     *
     * @param id
     * @return 视图提示
     */
    String deleteLogistics(Long id);

    /**
     * 用于导入时候的物流名称
     * @return
     */
    Map<String, String> getBaiqiLogisticsCodeToName();
}
