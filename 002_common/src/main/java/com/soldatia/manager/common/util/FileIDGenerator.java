/*
 * Builds random file names from letters and digits, drawing each character with a shared
 * SecureRandom.
 */
package com.soldatia.manager.common.util;

import java.security.SecureRandom;

/**
 * 随机文件名生成
 */
public class FileIDGenerator {

    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    private static final SecureRandom RANDOM = new SecureRandom();

    private FileIDGenerator() {
    }

    /**
     * A random string of letters and digits of the given length.
     */
    public static String getRandomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is drawn on its own from the 62 letters and digits; a negative length
            // throws in the StringBuilder constructor.
            builder.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return builder.toString();
    }
}
