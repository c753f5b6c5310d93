package com.soldatia.manager.common.enums;

/**
 * Keys this project keeps in Redis. The final key puts the project prefix before the key.
 */
public enum RedisKeyEnum {

    /**
     * Forbidden words of SMS templates, one string with ";" between the words.
     */
    SENSITIVIE_WORD_KEY("sensitive_word");

    private static final String PREFIX = "manager_";

    private final String key;

    RedisKeyEnum(String key) {
        this.key = key;
    }

    public String getFinalKey() {
        return PREFIX + key;
    }
}
