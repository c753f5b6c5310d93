/*
 * Lists cache entries with their expiry: each constant builds entry keys from its name and an id,
 * and carries a duration and unit that are meant to be read together when storing an entry.
 */
package com.soldatia.manager.common.constant;

import java.util.concurrent.TimeUnit;

/**
 * 缓存键及其有效期
 */
public enum CacheConstantseEnum {

    EXPORT_ORDER(3, TimeUnit.HOURS),
    EXPORT_ORDER_CACEL(3, TimeUnit.HOURS),
    EXPORT_DISTRIBUTE_LOGISTICS_ORDER(3, TimeUnit.HOURS),
    DEAL_WITH_ORDER(3, TimeUnit.HOURS),
    IMPORT_ITEM_EVALUATES(3, TimeUnit.HOURS),
    ORDER_PRIMITIVE_AUTH_EMAIL(5, TimeUnit.MINUTES),
    COMPONENT_FILE_URL(1, TimeUnit.DAYS);

    private final int time;

    private final TimeUnit timeUnit;

    CacheConstantseEnum(int time, TimeUnit timeUnit) {
        this.time = time;
        this.timeUnit = timeUnit;
    }

    /**
     * The key of one entry: the constant's name, a colon and the id.
     */
    public String getCacheKey(Object id) {
        // This relies on the enum's toString: EXPORT_ORDER with id 7 gives "EXPORT_ORDER:7", and a
        // null id gives "EXPORT_ORDER:null".
        return this + ":" + id;
    }

    public int getTime() {
        return time;
    }

    public TimeUnit getTimeUnit() {
        return timeUnit;
    }
}
