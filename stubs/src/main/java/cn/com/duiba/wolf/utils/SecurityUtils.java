package cn.com.duiba.wolf.utils;

import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * Stand-in for the security utilities of an outside library that is not available here;
 * written from its callers in this project. Hands on to commons-codec.
 */
public final class SecurityUtils {

    private SecurityUtils() {
    }

    /** Lower-case hex MD5 of the UTF-8 bytes. */
    public static String encode2StringByMd5(String text) {
        return DigestUtils.md5Hex(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The bytes of Base64 text. */
    public static byte[] decodeBase64(String text) {
        return Base64.decodeBase64(text);
    }
}
