/*
 * Answers finance queries by calling remote finance, finance-detail, merchant and agent services
 * and turning their DTO pages into view pages. Each paging method fetches a PagenationDto, copies
 * its total and maps every row through a private converter. Each converter starts from a BeanUtils
 * copy of the dto, then replaces dates with DateUtils strings and Long amounts with decimal
 * strings shifted two places left. The detail converter also calls the agent service for merchant
 * rows to add the agent to the label. The class holds only injected remote clients and keeps no
 * state between calls.
 */
package com.soldatia.manager.biz.service.impl;

import cn.com.duiba.wolf.utils.BeanUtils;
import cn.com.duiba.wolf.utils.DateUtils;

import com.google.common.collect.Lists;
import com.soldatia.center.api.dto.PagenationDto;
import com.soldatia.center.api.dto.SimpleIdAndNameDto;
import com.soldatia.center.api.dto.agent.BaiqiAgentDto;
import com.soldatia.center.api.dto.finance.FinanceDetailDto;
import com.soldatia.center.api.dto.finance.FinanceDto;
import com.soldatia.center.api.dto.finance.HistoricalBalanceDto;
import com.soldatia.center.api.enums.finance.FinanceTypeEnum;
import com.soldatia.center.api.params.finance.BaiqiMerchantFreetextParam;
import com.soldatia.center.api.params.finance.FinanceBasePageParam;
import com.soldatia.center.api.remoteservice.agent.RemoteBaiqiAgentBackendService;
import com.soldatia.center.api.remoteservice.finance.RemoteFinanceDetailService;
import com.soldatia.center.api.remoteservice.finance.RemoteFinanceService;
import com.soldatia.center.api.remoteservice.merchant.RemoteMerchantService;
import com.soldatia.manager.biz.service.finance.FinanceService;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.account.IdAndNameVO;
import com.soldatia.manager.biz.vo.merchant.FinanceBaseInfoVo;
import com.soldatia.manager.biz.vo.merchant.FinanceDetailVo;
import com.soldatia.manager.biz.vo.merchant.HistoricalBalanceVo;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * A Spring service bean, so the four remote clients below are injected into its fields before any
 * method runs.
 */
@Service
public class FinanceServiceImpl implements FinanceService {

    @Autowired
    private RemoteFinanceService remoteFinanceService;
    @Autowired
    private RemoteBaiqiAgentBackendService remoteBaiqiAgentBackendService;
    @Autowired
    private RemoteFinanceDetailService remoteFinanceDetailService;
    @Autowired
    private RemoteMerchantService remoteMerchantService;

    @Override
    public Pagenation<FinanceBaseInfoVo> findAllFinanceBaseInfo(final FinanceBasePageParam pageParam) {
        Pagenation<FinanceBaseInfoVo> page = new Pagenation<>();
        final PagenationDto<FinanceDto> pagenationDto = remoteFinanceService.findAll(pageParam);
        page.setTotal(pagenationDto.getTotal());
        // A zero total returns an empty list without reading the remote list, so rows are
        // converted only when the remote side reports some; for example, total 0 yields total 0
        // with an empty list.
        if (pagenationDto.getTotal() == 0) {
            page.setList(Lists.newArrayList());
            return page;
        }

        // Each FinanceDto becomes a FinanceBaseInfoVo through financeBasedtoToVo, keeping the
        // remote order.
        List<FinanceBaseInfoVo> financeBaseInfoVos = pagenationDto.getList().stream().map(this::financeBasedtoToVo).collect(Collectors.toList());
        page.setList(financeBaseInfoVos);
        return page;
    }
    @Override
    public Pagenation<FinanceDetailVo> findDetailByPara(BaiqiMerchantFreetextParam param) {
        final PagenationDto<FinanceDetailDto> detialDtos = remoteFinanceDetailService.findByParams(param);
        // Unlike findAllFinanceBaseInfo there is no zero-total branch, because getPageVo streams
        // the remote list directly, so the remote page must carry a list even when it has no rows.
        return getPageVo(detialDtos);
    }



    @Override
    public List<IdAndNameVO> querySimpleInfo(final Integer type) {
        List<SimpleIdAndNameDto> merchantSpacialDtos;
        // A type equal to the main account code lists merchants, and every other value lists
        // agents instead.
        if (type == FinanceTypeEnum.MAIN_ACCOUNT.getCode()) {
            merchantSpacialDtos = remoteMerchantService.findAllMerchantSimple();
        } else {
            merchantSpacialDtos = remoteBaiqiAgentBackendService.findAgentSimple();
        }
        // Both branches yield SimpleIdAndNameDto lists, so one BeanUtils.copyList call into
        // IdAndNameVO serves either case.
        return BeanUtils.copyList(merchantSpacialDtos, IdAndNameVO.class);
    }

    @Override
    public Pagenation<HistoricalBalanceVo> findHistoricalBalanceByPara(BaiqiMerchantFreetextParam param) {
        final PagenationDto<HistoricalBalanceDto> historicalBalanceDtos = remoteFinanceDetailService.findHistoricalBalanceByPara(param);
        // Has the same shape as getPageVo but inlined: rows go through historicalBalanceDtoToVo
        // and the total is copied unchanged from the remote page.
        List<HistoricalBalanceVo> historicalBalanceVos = historicalBalanceDtos.getList().stream().map(this::historicalBalanceDtoToVo).collect(Collectors.toList());
        Pagenation<HistoricalBalanceVo>  pagenationDto = new Pagenation<>();
        pagenationDto.setTotal(historicalBalanceDtos.getTotal());
        pagenationDto.setList(historicalBalanceVos);
        return pagenationDto;
    }


    /**
     * Used by findDetailByPara: converts every row with financeDetialdtoToVo and pairs the
     * resulting list with the remote total.
     */
    private Pagenation<FinanceDetailVo> getPageVo(final PagenationDto<FinanceDetailDto> detialDtos) {
        List<FinanceDetailVo> financeDetailVos = detialDtos.getList().stream().map(this::financeDetialdtoToVo).collect(Collectors.toList());
        final Pagenation<FinanceDetailVo> pagenationDto = new Pagenation<>();
        pagenationDto.setTotal(detialDtos.getTotal());
        pagenationDto.setList(financeDetailVos);
        return pagenationDto;
    }


    /**
     * Starts from BeanUtils.copy of the dto, then overwrites the fields that need formatting: both
     * timestamps through DateUtils.getSecondStr and the three Long amounts as decimal strings.
     */
    private FinanceBaseInfoVo financeBasedtoToVo(final FinanceDto detailDto) {
        final FinanceBaseInfoVo financeBaseInfoVo = BeanUtils.copy(detailDto, FinanceBaseInfoVo.class);
        financeBaseInfoVo.setGmtCreate(DateUtils.getSecondStr(detailDto.getGmtCreate()));
        financeBaseInfoVo.setGmtModified(DateUtils.getSecondStr(detailDto.getGmtModified()));
        Long totalAmount = detailDto.getTotalAmount();
        Long cashAmount = detailDto.getCashAmount();
        Long rebateAmount = detailDto.getRebateAmount();
        // Each amount is divided by 100 with movePointLeft(2), keeping two decimals: 12345 becomes
        // "123.45", 100 becomes "1.00" and -5 becomes "-0.05". A null amount shows as "0" rather
        // than "0.00".
        financeBaseInfoVo.setTotalAmount(totalAmount == null ? "0" : new BigDecimal(totalAmount).movePointLeft(2).toString());
        financeBaseInfoVo.setCashAmount(cashAmount == null ? "0" : new BigDecimal(cashAmount).movePointLeft(2).toString());
        financeBaseInfoVo.setRebateAmount(rebateAmount == null ? "0" : new BigDecimal(rebateAmount).movePointLeft(2).toString());
        // Relation type is null-guarded, but state on the next line is read directly, so every
        // FinanceDto must carry a state.
        financeBaseInfoVo.setRelationType(detailDto.getRelationType() == null ? null : detailDto.getRelationType().getTypeName());
        financeBaseInfoVo.setState(detailDto.getState().getCode());
        return financeBaseInfoVo;
    }


    /**
     * Formats both timestamps through DateUtils.getDayStr, converts six income and expenditure
     * amounts with the same rule as financeBasedtoToVo, and builds a relation label.
     */
    private FinanceDetailVo financeDetialdtoToVo(final FinanceDetailDto detailDto) {
        final FinanceDetailVo financeDetailVo = BeanUtils.copy(detailDto, FinanceDetailVo.class);
        financeDetailVo.setGmtCreate(DateUtils.getDayStr(detailDto.getGmtCreate()));
        financeDetailVo.setGmtModified(DateUtils.getDayStr(detailDto.getGmtModified()));
        Long incomeTotal = detailDto.getIncomeTotal();
        Long incomeCash = detailDto.getIncomeCash();
        Long incomeRebate = detailDto.getIncomeRebate();
        Long expenditureTotal = detailDto.getExpenditureTotal();
        Long expenditureCash = detailDto.getExpenditureCash();
        Long expenditureRebate = detailDto.getExpenditureRebate();
        // Uses the same rule as the base converter, value divided by 100 with two decimals and
        // null shown as "0"; for example, incomeCash 250 gives "2.50".
        financeDetailVo.setIncomeTotal(incomeTotal == null ? "0" : new BigDecimal(incomeTotal).movePointLeft(2).toString());
        financeDetailVo.setIncomeCash(incomeCash == null ? "0" : new BigDecimal(incomeCash).movePointLeft(2).toString());
        financeDetailVo.setIncomeRebate(incomeRebate == null ? "0" : new BigDecimal(incomeRebate).movePointLeft(2).toString());
        financeDetailVo.setExpenditureTotal(expenditureTotal == null ? "0" : new BigDecimal(expenditureTotal).movePointLeft(2).toString());
        financeDetailVo.setExpenditureCash(expenditureCash == null ? "0" : new BigDecimal(expenditureCash).movePointLeft(2).toString());
        financeDetailVo.setExpenditureRebate(expenditureRebate == null ? "0" : new BigDecimal(expenditureRebate).movePointLeft(2).toString());
        // Relation type code 1 triggers one remote agent lookup per row, keyed by the relation id
        // as a string, so a page of 20 such rows makes 20 remote calls. Code 2 keeps the plain
        // type name, and any other code leaves relationType as BeanUtils.copy set it.
        if (detailDto.getRelationType().getCode() == 1) {
            BaiqiAgentDto agentDto = remoteBaiqiAgentBackendService.findAgentByMerchantId(detailDto.getRelationId().toString());
            // If no agent is found, " (无代理商)" is appended to the type name; otherwise the agent's
            // name is appended in parentheses.
            if (agentDto == null) {
                financeDetailVo.setRelationType(detailDto.getRelationType().getTypeName() + " (无代理商)");
            } else {
                financeDetailVo.setRelationType(detailDto.getRelationType().getTypeName() + " (代理商: " + agentDto.getAgentName() + ")");
            }
        } else if (detailDto.getRelationType().getCode() == 2) {
            financeDetailVo.setRelationType(detailDto.getRelationType().getTypeName());
        }
        // Relation type, operator type and state are read here without null checks, so each detail
        // row must carry all three.
        financeDetailVo.setOperatorType(detailDto.getOperatorType().getDesc());
        financeDetailVo.setState(detailDto.getState().getCode());
        return financeDetailVo;
    }

    /**
     * Works like the base converter, but formats dates through getDayStr, adds reportDate and sets
     * no state; relation type is null-guarded.
     */
    private HistoricalBalanceVo historicalBalanceDtoToVo(HistoricalBalanceDto historicalBalanceDto) {
        final HistoricalBalanceVo historicalBalanceVo = BeanUtils.copy(historicalBalanceDto, HistoricalBalanceVo.class);
        historicalBalanceVo.setGmtCreate(DateUtils.getDayStr(historicalBalanceDto.getGmtCreate()));
        historicalBalanceVo.setGmtModified(DateUtils.getDayStr(historicalBalanceDto.getGmtModified()));
        historicalBalanceVo.setReportDate(DateUtils.getDayStr(historicalBalanceDto.getReportDate()));

        Long totalAmount = historicalBalanceDto.getTotalAmount();
        Long cashAmount = historicalBalanceDto.getCashAmount();
        Long rebateAmount = historicalBalanceDto.getRebateAmount();
        historicalBalanceVo.setTotalAmount(totalAmount == null ? "0" : new BigDecimal(totalAmount).movePointLeft(2).toString());
        historicalBalanceVo.setCashAmount(cashAmount == null ? "0" : new BigDecimal(cashAmount).movePointLeft(2).toString());
        historicalBalanceVo.setRebateAmount(rebateAmount == null ? "0" : new BigDecimal(rebateAmount).movePointLeft(2).toString());
        historicalBalanceVo.setRelationType(historicalBalanceDto.getRelationType() == null ? null : historicalBalanceDto.getRelationType().getTypeName());
        return historicalBalanceVo;
    }
}
