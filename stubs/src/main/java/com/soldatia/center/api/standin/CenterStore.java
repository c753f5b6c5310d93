package com.soldatia.center.api.standin;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.io.IOUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.stereotype.Component;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in for the order center, a remote server that is not available here: the one in-memory
 * store behind the center's {@code Remote*Service} stand-ins. It is loaded from the JSON files
 * that the setting {@code center.data} names (a Spring resource location, patterns allowed);
 * each file is an object of tables, a table an array of rows, and tables of the same name are
 * joined. Unset, the store starts empty.
 */
@Component
public class CenterStore {

    private final JSONObject data = new JSONObject();

    private final Map<String, List<?>> tables = new HashMap<>();

    private final AtomicLong ids = new AtomicLong(1000000L);

    public CenterStore(@Value("${center.data:}") String location) throws Exception {
        if (location.trim().isEmpty()) {
            return;
        }
        for (Resource resource : new PathMatchingResourcePatternResolver().getResources(location)) {
            try (InputStream in = resource.getInputStream()) {
                JSONObject file = JSON.parseObject(IOUtils.toString(in, StandardCharsets.UTF_8));
                for (String name : file.keySet()) {
                    JSONArray rows = data.getJSONArray(name);
                    if (rows == null) {
                        data.put(name, file.getJSONArray(name));
                    } else {
                        rows.addAll(file.getJSONArray(name));
                    }
                }
            }
        }
    }

    /**
     * The live rows of a table, read from the data as {@code type} on first use; callers change
     * the list (and its rows) in place, under the store's lock.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> List<T> table(String name, Class<T> type) {
        List<?> rows = tables.get(name);
        if (rows == null) {
            JSONArray array = data.getJSONArray(name);
            rows = array == null ? new ArrayList<T>() : new ArrayList<>(array.toJavaList(type));
            tables.put(name, rows);
        }
        return (List<T>) rows;
    }

    /**
     * A new list of the rows from offset (0 when null), at most max of them (all when null).
     */
    public static <T> List<T> slice(List<T> rows, Integer offset, Integer max) {
        int from = Math.min(offset == null ? 0 : offset, rows.size());
        int to = max == null ? rows.size() : Math.min(from + max, rows.size());
        return new ArrayList<>(rows.subList(from, to));
    }

    /** A new id, unique across the store. */
    public long nextId() {
        return ids.incrementAndGet();
    }
}
