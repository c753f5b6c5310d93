/*
 * Carries out the undelivery-region operations by delegating to
 * RemoteMerchantUndeliveryBackendService. Import parses the upload as Excel-style CSV in the
 * caller's encoding and requires a header of exactly three columns in order. It turns each row of
 * at least three fields into a DTO and batch-inserts them, throwing QihoManagerException on every
 * failure path. Export writes a header and one line per stored row into a fresh temp directory,
 * uploads the file to OSS, and always deletes the directory. Paging and deletion instead log
 * remote errors and return an empty page or false.
 */
package com.soldatia.manager.biz.service.merchant.impl;

import cn.com.duiba.wolf.utils.BeanUtils;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.io.CharSink;
import com.google.common.io.FileWriteMode;
import com.google.common.io.Files;
import com.soldatia.center.api.dto.PagenationDto;
import com.soldatia.center.api.dto.merchant.MerchantUndeliveryDto;
import com.soldatia.center.api.params.merchant.MerchantUndeliveryQueryParams;
import com.soldatia.center.api.remoteservice.merchant.RemoteMerchantUndeliveryBackendService;
import com.soldatia.manager.biz.service.merchant.MerchantUndeliveryService;
import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.merchant.MerchantUndeliveryVO;
import com.soldatia.manager.biz.vo.merchant.UndeliveryExportVO;
import com.soldatia.manager.common.exception.QihoManagerException;
import com.soldatia.manager.common.util.UploadTool;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.IteratorUtils;
import org.apache.commons.collections.ListUtils;
import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.joda.time.LocalDateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class MerchantUndeliveryServiceImpl implements MerchantUndeliveryService {

    private static final Logger LOGGER = LoggerFactory.getLogger(MerchantUndeliveryServiceImpl.class);

    @Resource
    private RemoteMerchantUndeliveryBackendService remoteMerchantUndeliveryBackendService;


    @Override
    public Pagenation<MerchantUndeliveryVO> find4Page(Long merchantId, String regionCode, Integer pageNum, Integer pageSize) {
        Pagenation<MerchantUndeliveryVO> result = new Pagenation<>();
        MerchantUndeliveryQueryParams queryParams = new MerchantUndeliveryQueryParams();
        queryParams.setMerchantId(merchantId);
        queryParams.setRegionCode(regionCode);
        queryParams.setMax(pageSize);
        queryParams.setOffset(((pageNum -1) * pageSize));
        PagenationDto<MerchantUndeliveryDto> pagenationDto;
        try {
            pagenationDto = remoteMerchantUndeliveryBackendService.find4Page(queryParams);
        } catch (Exception e) {
            LOGGER.error("find page failed", e);
            // On remote failure the page comes back with neither list nor total set.
            return result;
        }
        result.setList(BeanUtils.copyList(pagenationDto.getList(), MerchantUndeliveryVO.class));
        result.setTotal(pagenationDto.getTotal());
        return result;
    }

    @Override
    public boolean deleteUndelivery(List<Long> idList) {
        // A null or empty list returns false without any remote call.
        if (CollectionUtils.isEmpty(idList)) {
            return false;
        }
        try {
            return remoteMerchantUndeliveryBackendService.deleteByIds(idList);
        } catch (Exception e) {
            LOGGER.error("delete undelivery failed", e);
            return false;
        }
    }

    @Override
    public void importUndelivery(String encodeType, MultipartFile file) {
        // parseFile throws before the try if it fails, so the finally only closes a parser that
        // exists, whether or not the header check throws.
        CSVParser csvParser = parseFile(encodeType, file);
        List<MerchantUndeliveryDto> undeliveryDtoList;
        try {
            checkHeader(csvParser.getHeaderMap());
            undeliveryDtoList = buildUndeliveryDtoList(csvParser);
        } finally {
            IOUtils.closeQuietly(csvParser);
        }
        // Empty when the file has no data rows, when every row has fewer than three fields, or
        // when reading the records failed.
        if (CollectionUtils.isEmpty(undeliveryDtoList)) {
            throw new QihoManagerException("导入实体为空");
        }
        Boolean result;
        try {
            result = remoteMerchantUndeliveryBackendService.batchInsert(undeliveryDtoList);
        } catch (Exception e) {
            LOGGER.error("remote invoke batch insert failed", e);
            throw new QihoManagerException("导入失败，请管理员查看日志");
        }
        // A false result from the remote insert is reported as failed or all rows already present.
        if (!result) {
            throw new QihoManagerException("导入不成功或数据都已存在");
        }
    }

    /**
     * Joins each row's fields with plain commas.
     */
    private static final Joiner joiner = Joiner.on(",");

    @Override
    public UndeliveryExportVO exportUndelivery(Long merchantId, String regionCode, String encodeType, String fileName) {
        UndeliveryExportVO result = new UndeliveryExportVO();
        File dir = null;
        try {
            // A new temp directory on every call means the APPEND-mode file starts empty. The
            // finally deletes the directory after upload or on failure.
            dir = Files.createTempDir();
            File file = new File(dir, fileName + ".csv");
            // Rejects any fileName that does not resolve to a direct child of the temp directory,
            // such as one containing path segments.
            if (!dir.getCanonicalFile().equals(file.getCanonicalFile().getParentFile())) {
                throw new QihoManagerException("文件名不正确");
            }
            // Charset.forName throws for an unknown encoding name, which reaches the catch below.
            CharSink charSink = Files.asCharSink(file,
                    Charset.forName(encodeType), FileWriteMode.APPEND);
            // Each writeLines call appends one line. The header comes first, then the rows in
            // EXPORT_HEADERS order.
            charSink.writeLines(Lists.newArrayList(joiner.join(EXPORT_HEADERS)));
            List<MerchantUndeliveryDto> remoteDtoList = fetchExportData(merchantId, regionCode);
            if (CollectionUtils.isNotEmpty(remoteDtoList)) {
                // When nothing matches, count stays unset and only the header is uploaded.
                result.setCount(remoteDtoList.size());
                for (MerchantUndeliveryDto dto : remoteDtoList) {
                    String[] record = {dto.getMerchantName(), dto.getMerchantId().toString(), dto.getRegionCode(),
                            LocalDateTime.fromDateFields(dto.getGmtCreate()).toString("yyyy-MM-dd HH:mm:ss")};
                    charSink.writeLines(Lists.newArrayList(joiner.join(record)));
                }
            }
            // Uploads to merchant/undelivery/<fileName>.csv, with a content type that names the
            // chosen charset.
            String path = UploadTool.uploadOssNotCDN(file, EXPORT_PATH + fileName + ".csv",
                    "application/csv;charset=" + encodeType);
            result.setFilePath(path);
            return result;
        } catch (Exception e) {
            // Every failure, including the file-name check above, is logged and replaced by one
            // general export error.
            LOGGER.error("", e);
            throw new QihoManagerException("导出处理异常，请查看日志");
        } finally {
            FileUtils.deleteQuietly(dir);
        }
    }

    private List<MerchantUndeliveryDto> fetchExportData(Long merchantId, String regionCode) {
        MerchantUndeliveryQueryParams queryParams = new MerchantUndeliveryQueryParams();
        queryParams.setMerchantId(merchantId);
        queryParams.setRegionCode(regionCode);
        // A null offset and max ask the remote service for all matching rows.
        queryParams.setOffset(null);
        queryParams.setMax(null);
        try {
            return remoteMerchantUndeliveryBackendService.findByParams(queryParams);
        } catch (Exception e) {
            LOGGER.error("find by params failed", e);
            // A remote failure fails the export, rather than upload a header-only file.
            throw new QihoManagerException("查询导出数据失败");
        }
    }

    private List<MerchantUndeliveryDto> buildUndeliveryDtoList(CSVParser csvParser) {
        List<CSVRecord> recordList;
        try {
            recordList = csvParser.getRecords();
        } catch (IOException e) {
            LOGGER.error("csvParser get records failed", e);
            // A read failure yields an empty list, which importUndelivery then rejects as an empty
            // import.
            return Collections.emptyList();
        }
        List<MerchantUndeliveryDto> result = Lists.newArrayListWithExpectedSize(recordList.size());
        recordList.forEach(csvRecord -> {
            MerchantUndeliveryDto dto = new MerchantUndeliveryDto();
            List record = IteratorUtils.toList(csvRecord.iterator());
            // Rows with fewer than three fields are dropped silently, and any extra fields are
            // ignored.
            if (CollectionUtils.isNotEmpty(record) && record.size() >= 3) {
                String merchantName = record.get(0).toString();
                // A non-numeric merchant id throws NumberFormatException, which is not caught here
                // and aborts the whole import.
                Long merchantId = Long.valueOf(record.get(1).toString());
                String regionCode = record.get(2).toString();
                dto.setMerchantName(merchantName);
                dto.setMerchantId(merchantId);
                dto.setRegionCode(regionCode);
                result.add(dto);
            }
        });
        return result;
    }

    private static final List<String> UNDELIVERY_HEADERS = Arrays.asList("商家名称", "商家id", "行政区域代码");

    private static final String EXPORT_PATH = "merchant/undelivery/";

    private static final String[] EXPORT_HEADERS = {"商家名称", "商家id", "行政区域代码", "添加时间"};

    /**
     * The header names are compared position by position with the expected list, so reordered,
     * missing or extra columns are rejected.
     */
    private void checkHeader(Map<String, Integer> headerMap) {
        List headerList = Lists.newArrayList(headerMap.keySet());
        if (!ListUtils.isEqualList(headerList, UNDELIVERY_HEADERS)) {
            throw new QihoManagerException("列头不正确");
        }
    }

    private CSVParser parseFile(String encodeType, MultipartFile file) {
        try {
            InputStreamReader isr = new InputStreamReader(file.getInputStream(), encodeType);
            // withHeader() with no names takes the first record as the header row, and blank lines
            // are skipped. An unsupported encoding name fails the reader with an IOException,
            // reported as a parse failure.
            return CSVFormat.EXCEL.withIgnoreEmptyLines().withHeader().parse(isr);
        } catch (IOException e) {
            LOGGER.error("parse file to record failed", e);
            throw new QihoManagerException("文件解析失败");
        }
    }
}
