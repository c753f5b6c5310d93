/*
 * Declares the merchant undelivery-region operations: a paged lookup by merchant and region code,
 * deletion by a list of ids, CSV import from an uploaded file in a given encoding, and export of
 * matching rows to an uploaded CSV file.
 */
package com.soldatia.manager.biz.service.merchant;

import com.soldatia.manager.biz.vo.Pagenation;
import com.soldatia.manager.biz.vo.merchant.MerchantUndeliveryVO;
import com.soldatia.manager.biz.vo.merchant.UndeliveryExportVO;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

public interface MerchantUndeliveryService {

    Pagenation<MerchantUndeliveryVO> find4Page(Long merchantId, String regionCode, Integer pageNo, Integer pageSize);

    boolean deleteUndelivery(List<Long> idList);

    void importUndelivery(String encodeType, MultipartFile file);

    UndeliveryExportVO exportUndelivery(Long merchantId, String regionCode, String encodeType, String fileName);
}
