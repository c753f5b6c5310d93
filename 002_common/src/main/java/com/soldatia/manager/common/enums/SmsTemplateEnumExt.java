/*
 * Catalogs SMS templates, each with a lookup code, a Chinese description and two 0/1 flags. The
 * static helpers find an entry by its code string, not by constant name, and return one of its
 * flags. bindSupport and appBindSupport turn that flag into a boolean by testing for 1.
 */
package com.soldatia.manager.common.enums;

import java.util.Objects;

/**
 * 短信模板
 */
public enum SmsTemplateEnumExt {


    SMS_CODE("SMS_CODE", "手机验证码短信",0,0),
    ORDER_SUCCESS("ORDER_SUCCESS", "下单成功短信",1,1),
    ORDER_NOTIFY("ORDER_NOTIFY","下单温馨提示短信",1,0),
    ORDER_SEND("ORDER_SEND", "订单发货提醒短信",1,0),
    ORDER_DELIVERY("ORDER_DELIVERY", "订单派送短信",1,0),
    ORDER_DELIVERY_PAID("DELIVERY_PAID", "订单派送短信（已付款）",1,0),
    ORDER_DELIVERY_100("ORDER_DELIVERY_1", "快递100订单派送短信",1,0),
    ORDER_DELIVERY_PAID_100("DELIVERY_PAID100", "快递100订单派送短信（已付款）",1,0),
    ORDER_RECIVED("ORDER_RECIVED", "订单签收短信",1,0),
    PAY_REMIND("PAY_REMIND", "订单支付提醒",1,0),
    PAY_SUCCESS("PAY_SUCCESS", "订单在线支付成功",1,0),
    NOTE_GAIN("NOTE_GAIN","短信揽单",1,0),
    ORDER_SUCC_400("ORDER_SUCC_400", "下单成功短信(400客服)",1,1),
    MONITOR_REPORT("MONITOR_REPORT","物流监控短信通知",1,0),
    FORGET_PWD("FORGET_PWD","忘记密码验证码",0,0),
    UPDATE_PWD("UPDATE_PWD","修改密码验证码",0,0),
    ;


    private final String code;

    private final String desc;

    /**
     * Every entry sets this to 1 except SMS_CODE, FORGET_PWD and UPDATE_PWD, which set 0.
     */
    private final int allBindSupport;

    /**
     * Only ORDER_SUCCESS and ORDER_SUCC_400 set this to 1; every other entry sets 0.
     */
    private final int appBindSupport;

    SmsTemplateEnumExt(String code, String desc, int allBindSupport, int appBindSupport){
        this.code = code;
        this.desc = desc;
        this.allBindSupport = allBindSupport;
        this.appBindSupport = appBindSupport;
    }

    public String getCode(){
        return this.code;
    }

    public String getDesc(){
        return this.desc;
    }

    public int getAllBindSupport() {
        return allBindSupport;
    }

    public int getAppBindSupport() {
        return appBindSupport;
    }

    /**
     * bindSupport("ORDER_NOTIFY") finds flag 1 and returns true. A code not in the list, or null,
     * falls through to 0 and gives false.
     */
    public static boolean bindSupport(String code){
        return getBindSupport(code) == 1;
    }

    /**
     * Matches on the code field, so ORDER_DELIVERY_PAID is found with "DELIVERY_PAID", not its
     * constant name. Objects.equals lets a null code pass without an exception and match nothing.
     * All codes are distinct, so the first hit is the only one.
     */
    public static int getBindSupport(String code){
        for(SmsTemplateEnumExt temp : values()){
            if(Objects.equals(code, temp.getCode())){
                return temp.getAllBindSupport();
            }
        }
        return 0;
    }

    public static boolean appBindSupport(String code){
        return getAppBindSupport(code) == 1;
    }

    /**
     * Runs the same scan as getBindSupport but returns the second flag. For example,
     * "ORDER_NOTIFY" gives 0 and "ORDER_SUCC_400" gives 1.
     */
    public static int getAppBindSupport(String code){
        for(SmsTemplateEnumExt temp : values()){
            if(Objects.equals(code, temp.getCode())){
                return temp.getAppBindSupport();
            }
        }
        return 0;
    }
}
