package com.soldatia.manager.common.util;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.aliyun.oss.ClientBuilderConfiguration;
import com.aliyun.oss.OSS;
import com.aliyun.oss.OSSClientBuilder;
import com.aliyun.oss.model.ObjectMetadata;

/**
 * OSS 上传工具。init 在启动时由配置调用一次，之前的上传都会失败。
 */
public class UploadTool {

    private static final Logger LOGGER = LoggerFactory.getLogger(UploadTool.class);

    private static OSS ossClient;

    private static String bucketName;

    private static String objectPath;

    private UploadTool() {
    }

    /**
     * Sets the client from the settings. objectPath is the address that the bucket's objects are
     * read back from, without the scheme, e.g. //oss.example/bucket/.
     */
    public static void init(String endpoint, String accessKeyId, String accessKeySecret, String bucketName,
            String objectPath) {
        ClientBuilderConfiguration configuration = new ClientBuilderConfiguration();
        configuration.setSLDEnabled(true);
        configuration.setCrcCheckEnabled(false);
        UploadTool.ossClient = new OSSClientBuilder().build(endpoint, accessKeyId, accessKeySecret, configuration);
        UploadTool.bucketName = bucketName;
        UploadTool.objectPath = objectPath;
    }

    static OSS getOssClient() {
        return ossClient;
    }

    static String getBucketName() {
        return bucketName;
    }

    static String getObjectPath() {
        return objectPath;
    }

    /**
     * Uploads the file under path and returns its address without the scheme (objectPath +
     * path), or null when the upload fails.
     */
    public static String uploadOssNotCDN(File file, String path, String contentType) {
        return upload(file, path, contentType) ? objectPath + path : null;
    }

    public static boolean uploadOssHtml(File file, String path) {
        return upload(file, path, "text/html;charset=UTF-8");
    }

    public static boolean uploadOssCss(File file, String path) {
        return upload(file, path, "text/css;charset=UTF-8");
    }

    private static boolean upload(File file, String path, String contentType) {
        try {
            ObjectMetadata metadata = new ObjectMetadata();
            metadata.setContentType(contentType);
            ossClient.putObject(bucketName, path, file, metadata);
            return true;
        } catch (Exception e) {
            LOGGER.error("上传OSS失败, path={}", path, e);
            return false;
        }
    }
}
