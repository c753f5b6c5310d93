/*
 * Holds the name of the running environment in one static field shared by the whole process.
 * setEnv sets it, and the query methods compare it, ignoring case, against four known names.
 */
package com.soldatia.manager.common.util;

public class Environment {
    public static final String ONLINE = "online";
    public static final String PREPUB = "prepub";
    public static final String DAILY = "daily";
    public static final String DEV = "dev";

    private Environment() {
    }

    /**
     * Stays null until setEnv is called, and every is-check then returns false.
     */
    private static String env;

    public static void setEnv(String env) {
        Environment.env = env;
    }

    public static String getEnv() {
        return env;
    }

    public static boolean isDaily() {
        // dev also counts as daily, so isDaily is true for either name while isDev matches only
        // dev.
        return DAILY.equalsIgnoreCase(env) || DEV.equalsIgnoreCase(env);
    }

    public static boolean isPrepub() {
        return PREPUB.equalsIgnoreCase(env);
    }

    public static boolean isOnline() {
        return ONLINE.equalsIgnoreCase(env);
    }

    public static boolean isDev() {
        return DEV.equalsIgnoreCase(env);
    }

}
