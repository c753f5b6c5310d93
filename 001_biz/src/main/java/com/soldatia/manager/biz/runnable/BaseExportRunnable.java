package com.soldatia.manager.biz.runnable;

import com.google.common.base.Joiner;
import com.google.common.collect.Maps;
import com.google.common.io.Files;
import com.soldatia.manager.common.constant.CacheConstantseEnum;
import com.soldatia.manager.common.util.FileIDGenerator;

import java.io.File;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * Common part of the export tasks: the local file, the comma joiner for CSV rows and the progress
 * hash in Redis that the task fills while it runs.
 */
public abstract class BaseExportRunnable {

    /**
     * Joins the columns of one CSV row.
     */
    protected static final Joiner joiner = Joiner.on(",");

    @Resource(name = "stringRedisTemplate")
    protected StringRedisTemplate redisTemplate;

    /**
     * A new CSV file in a fresh temp folder, named by time and a random part; path is the OSS
     * folder that the file is uploaded to and only the name is used locally.
     */
    protected File getFile(String path) {
        return newFile(".csv");
    }

    /**
     * Same as getFile, for an Excel 2007 workbook (.xlsx).
     */
    protected File getFile2(String path) {
        return newFile(".xlsx");
    }

    private File newFile(String suffix) {
        File dir = Files.createTempDir();
        return new File(dir, System.currentTimeMillis() + FileIDGenerator.getRandomString(6) + suffix);
    }

    /**
     * Seeds the progress hash of an order export under EXPORT_ORDER.
     */
    protected Map<String, Object> init(File file, Long taskId) {
        return init(file, taskId, CacheConstantseEnum.EXPORT_ORDER);
    }

    /**
     * Seeds the progress hash under the given prefix and taskId (success false, successCount 0,
     * message), with the prefix's expiry, and returns the task info: taskId, the hash key and the
     * file name.
     */
    protected Map<String, Object> init(File file, Long taskId, CacheConstantseEnum constantseEnum) {
        String key = constantseEnum.getCacheKey(taskId);
        Map<String, String> hash = Maps.newHashMap();
        hash.put("success", "false");
        hash.put("successCount", "0");
        hash.put("message", "导出中");
        redisTemplate.opsForHash().putAll(key, hash);
        redisTemplate.expire(key, constantseEnum.getTime(), constantseEnum.getTimeUnit());

        Map<String, Object> info = Maps.newHashMap();
        info.put("taskId", taskId);
        info.put("cacheKey", key);
        info.put("fileName", file.getName());
        return info;
    }

    /**
     * The text of a CSV cell: empty for null, else String.valueOf.
     */
    protected String useForNull(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
