/*
 * Checks how FinanceService turns center finance rows into display values: amounts become decimal
 * strings, dates are formatted, relation types become labels, and paging follows offset and max.
 * The expected totals, order and ids are tied to the center data files loaded for the tests.
 */
package com.soldatia.manager.biz.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.soldatia.center.api.enums.finance.FinanceTypeEnum;
import com.soldatia.center.api.params.finance.BaiqiMerchantFreetextParam;
import com.soldatia.center.api.params.finance.FinanceBasePageParam;
import com.soldatia.manager.biz.BaseContextTest;
import com.soldatia.manager.biz.service.finance.FinanceService;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.account.IdAndNameVO;
import com.soldatia.manager.biz.vo.merchant.FinanceBaseInfoVo;
import com.soldatia.manager.biz.vo.merchant.FinanceDetailVo;
import com.soldatia.manager.biz.vo.merchant.HistoricalBalanceVo;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class FinanceServiceImplTest extends BaseContextTest {

    @Autowired
    private FinanceService financeService;

    @Test
    public void baseInfoShowsAmountsInYuanAndNullsAsZero() {
        FinanceBasePageParam param = new FinanceBasePageParam();
        param.setOffset(0);
        // Offset 0 and max 1 return one of the two rows, while the total still counts both.
        param.setMax(1);
        Pagenation<FinanceBaseInfoVo> page = financeService.findAllFinanceBaseInfo(param);
        assertEquals(Integer.valueOf(2), page.getTotal());
        assertEquals(1, page.getList().size());
        FinanceBaseInfoVo vo = page.getList().get(0);
        // Amounts keep two decimals, as in 0.05 and 1.00, while the second row's amounts show a
        // bare "0".
        assertEquals("123.45", vo.getTotalAmount());
        assertEquals("0.05", vo.getCashAmount());
        assertEquals("1.00", vo.getRebateAmount());
        assertEquals("2021-03-04 05:06:07", vo.getGmtCreate());
        assertEquals("2021-03-05 06:07:08", vo.getGmtModified());
        // The merchant type shows the label 商户; the second row gets no label and no modified time.
        assertEquals("商户", vo.getRelationType());
        assertEquals(Integer.valueOf(1), vo.getState());

        param.setOffset(1);
        FinanceBaseInfoVo empty = financeService.findAllFinanceBaseInfo(param).getList().get(0);
        assertEquals("0", empty.getTotalAmount());
        assertEquals("0", empty.getCashAmount());
        assertEquals("0", empty.getRebateAmount());
        assertNull(empty.getRelationType());
        assertNull(empty.getGmtModified());
        assertEquals(Integer.valueOf(2), empty.getState());
    }

    @Test
    public void detailNamesTheMerchantsAgentOrItsLack() {
        Pagenation<FinanceDetailVo> page = financeService.findDetailByPara(new BaiqiMerchantFreetextParam());
        assertEquals(Integer.valueOf(3), page.getTotal());
        FinanceDetailVo withAgent = page.getList().get(0);
        // A merchant's label names its agent in brackets or says it has none, while an agent row
        // gets the plain agent label.
        assertEquals("商户 (代理商: 财务三千代理)", withAgent.getRelationType());
        assertEquals(Long.valueOf(3001), withAgent.getRelationId());
        // Income and expenditure use the same two-decimal form, yet the next row shows both "0"
        // and "0.00", so compare exact strings.
        assertEquals("30.00", withAgent.getIncomeTotal());
        assertEquals("29.99", withAgent.getIncomeCash());
        assertEquals("0.01", withAgent.getIncomeRebate());
        assertEquals("0", withAgent.getExpenditureTotal());
        // Detail rows show the creation date only, unlike the full time in the base info list.
        assertEquals("2021-03-04", withAgent.getGmtCreate());
        // Operation types show as labels: 充值 for this row and 消费 for the next.
        assertEquals("充值", withAgent.getOperatorType());
        assertEquals(Integer.valueOf(1), withAgent.getState());

        FinanceDetailVo noAgent = page.getList().get(1);
        assertEquals("商户 (无代理商)", noAgent.getRelationType());
        assertEquals("0", noAgent.getIncomeTotal());
        assertEquals("2.50", noAgent.getExpenditureTotal());
        assertEquals("0.00", noAgent.getExpenditureRebate());
        assertEquals("消费", noAgent.getOperatorType());

        FinanceDetailVo agent = page.getList().get(2);
        assertEquals("代理商", agent.getRelationType());
        assertEquals(Integer.valueOf(2), agent.getState());
    }

    @Test
    public void simpleInfoListsMerchantsForMainAccountElseAgents() {
        // The main-account code lists only merchants and code 2 lists only agents, and neither
        // list holds the other kind.
        List<IdAndNameVO> merchants = financeService.querySimpleInfo(FinanceTypeEnum.MAIN_ACCOUNT.getCode());
        assertTrue(contains(merchants, 3001L, "财务三千商户甲"));
        assertTrue(contains(merchants, 3002L, "财务三千商户乙"));
        assertTrue(!contains(merchants, 3101L, "财务三千代理"));

        List<IdAndNameVO> agents = financeService.querySimpleInfo(2);
        assertTrue(contains(agents, 3101L, "财务三千代理"));
        assertTrue(!contains(agents, 3001L, "财务三千商户甲"));
    }

    @Test
    public void historicalBalanceShowsReportDayAndAmounts() {
        Pagenation<HistoricalBalanceVo> page = financeService.findHistoricalBalanceByPara(new BaiqiMerchantFreetextParam());
        assertEquals(Integer.valueOf(1), page.getTotal());
        HistoricalBalanceVo vo = page.getList().get(0);
        // Report and modified dates show the day only.
        assertEquals("2021-03-03", vo.getReportDate());
        assertEquals("2021-03-05", vo.getGmtModified());
        // Negative totals keep their sign.
        assertEquals("-7.05", vo.getTotalAmount());
        assertEquals("10.00", vo.getCashAmount());
        assertEquals("0", vo.getRebateAmount());
        assertEquals("代理商", vo.getRelationType());
    }

    private static boolean contains(List<IdAndNameVO> list, Long id, String name) {
        // Matches only when the id and the name both agree.
        return list.stream().anyMatch(vo -> id.equals(vo.getId()) && name.equals(vo.getName()));
    }
}
