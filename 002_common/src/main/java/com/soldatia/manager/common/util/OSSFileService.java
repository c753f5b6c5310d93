package com.soldatia.manager.common.util;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 读取 OSS 上的文件，客户端与 UploadTool 相同
 */
@Service
public class OSSFileService {

    private static final Logger LOGGER = LoggerFactory.getLogger(OSSFileService.class);

    /**
     * The content of an object, named by its key or by its address (objectPath + key, with or
     * without a scheme); null when it cannot be read.
     */
    public InputStream getOssFileInputStream(String fileUrl) {
        if (StringUtils.isBlank(fileUrl)) {
            return null;
        }
        String key = fileUrl;
        int start = key.indexOf(UploadTool.getObjectPath());
        if (start >= 0) {
            key = key.substring(start + UploadTool.getObjectPath().length());
        }
        try {
            return UploadTool.getOssClient().getObject(UploadTool.getBucketName(), key).getObjectContent();
        } catch (Exception e) {
            LOGGER.warn("读取OSS文件失败, fileUrl={}", fileUrl, e);
            return null;
        }
    }

    public void closeInputStream(InputStream inputStream) {
        if (inputStream == null) {
            return;
        }
        try {
            inputStream.close();
        } catch (IOException e) {
            LOGGER.warn("关闭OSS文件流失败", e);
        }
    }
}
