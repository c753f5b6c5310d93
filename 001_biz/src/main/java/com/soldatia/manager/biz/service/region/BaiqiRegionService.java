/*
 * Declares region operations: lookup by parent id, lookup by name and level, a paged list of
 * regions lacking an area number, and updates that fill or set area numbers.
 */
package com.soldatia.manager.biz.service.region;

import com.soldatia.center.api.dto.region.BaiqiRegionDto;
import com.soldatia.manager.biz.vo.region.RegionVO;

import java.util.List;

public interface BaiqiRegionService {
    List<BaiqiRegionDto> find(Long parentId);

    Boolean fixAreaNum(Integer level);

    List<RegionVO> findNullAreaNumRegion(Integer pageSize);

    Boolean updateAreaNumByRegionName(String name, int areaNum);

    RegionVO findByNameAndLevel(String name, int level);
}
