/*
 * Maps fixed merchant credentials: each constant holds a merchant ID, an app key that is the same
 * number written as a string, and an app secret. getEnum finds a constant from a key/secret pair.
 */
package com.soldatia.manager.common.enums;

public enum OpenAppKeyEnum {

    DIANDIAN(24L,"24","APP_SECRET_PLACEHOLDER_24"),
    TEST(80L,"80","APP_SECRET_PLACEHOLDER_80"),
    ZXYTEST(15L,"15","APP_SECRET_PLACEHOLDER_15"),
    HAIMU(48L,"48","APP_SECRET_PLACEHOLDER_48"),
    SSJX(49L,"49","APP_SECRET_PLACEHOLDER_49"),
    SCWL(27L,"27","APP_SECRET_PLACEHOLDER_27"),
    SBKJ(14L,"14","APP_SECRET_PLACEHOLDER_14"),
    NUANYOU(36L,"36","APP_SECRET_PLACEHOLDER_36"),
    JUXIAN(43L,"43","APP_SECRET_PLACEHOLDER_43"),
    GUIZHOUBR(95L,"95","APP_SECRET_PLACEHOLDER_95"),
    SANER(32L,"32","APP_SECRET_PLACEHOLDER_32"),
    SANSAN(33L,"33","APP_SECRET_PLACEHOLDER_33");

    private Long merchantId;
    private String appKey;
    private String appSecret;

    OpenAppKeyEnum(Long merchantId, String appKey, String appSecret) {
        this.merchantId = merchantId;
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    /**
     * Scans in declaration order and returns the first constant whose key and secret both match
     * exactly. For example, key "24" with DIANDIAN's secret returns DIANDIAN, but key "24" with
     * any other secret returns null. A null argument never matches, because equals is called on
     * the stored value.
     */
    public static OpenAppKeyEnum getEnum(String appKey,String appSecret) {
        for(OpenAppKeyEnum keyEnum : OpenAppKeyEnum.values()) {
            if(keyEnum.getAppKey().equals(appKey) && keyEnum.getAppSecret().equals(appSecret)) {
                return keyEnum;
            }
        }
        return null;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }
}
