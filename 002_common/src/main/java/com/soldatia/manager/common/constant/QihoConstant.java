/*
 * Gathers shared static constants: a list of four email strings, a salt-named string, a key
 * pattern and a fixed key name. The private constructor blocks instances.
 */
package com.soldatia.manager.common.constant;

import com.google.common.collect.Lists;

import java.util.List;

public class QihoConstant{

    private QihoConstant(){};

    public final static List<String> DEVELOPER_EMAILS = Lists.newArrayList("developer1@mail.example",
            "developer2@mail.example",
            "developer3@mail.example",
            "developer4@mail.example");

    public final static String PD_SAIL = "PASSWORD_SALT_PLACEHOLDER";
    /**
     * Holds three positional placeholders, {0}, {1} and {2}, which must be filled in to produce a
     * concrete key.
     */
    public final static String OPEN_APP_KEY_REDIS = "openAppKey_{0}_{1}_{2}";
    public final static String ITEM_SIMILARITY_KEY = "item_similarity_key";

}
