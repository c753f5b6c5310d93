package com.soldatia.manager.common.util;

import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * 摘要工具
 */
public class MessageDigestUtils {

    private MessageDigestUtils() {
    }

    /**
     * The MD5 of the text's UTF-8 bytes, Base64-encoded, e.g. "" becomes "1B2M2Y8AsgTpgAmY7PhCfg==".
     */
    public static String toMD5Base64(String text) {
        return Base64.encodeBase64String(DigestUtils.md5(text.getBytes(StandardCharsets.UTF_8)));
    }
}
