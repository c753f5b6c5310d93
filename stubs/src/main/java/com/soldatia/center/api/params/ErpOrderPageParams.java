package com.soldatia.center.api.params;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the ErpOrderPageParams type of the order center's API, which is not available here;
 * written from its callers in this project.
 * A page of ERP orders to export; the ERP type is a code of
 * {@code ErpManufacturerType}.
 */
@Data
public class ErpOrderPageParams implements Serializable {

    private Integer offset;

    private Integer max;

    private String erpType;
}
