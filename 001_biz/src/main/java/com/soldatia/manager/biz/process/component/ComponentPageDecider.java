/*
 * Keeps a static registry mapping each page type to the processor that builds that page;
 * processors fill it as they initialise, and callers read it to find a processor by page type.
 */
package com.soldatia.manager.biz.process.component;

import com.soldatia.center.api.enums.page.PageTypeEnum;
import com.soldatia.manager.common.exception.QihoManagerException;

import java.util.EnumMap;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class ComponentPageDecider {

    /**
     * The map is static and unsynchronised, holds one processor per type, and getProcessor returns
     * null for a type nobody registered.
     */
    private static Map<PageTypeEnum, ComponentPageProcessor> componentPageMap = new EnumMap<>(PageTypeEnum.class);

    public static ComponentPageProcessor getProcessor(final PageTypeEnum pageType){
        return componentPageMap.get(pageType);
    }

    public static void registerPorcessor(final PageTypeEnum pageType, final ComponentPageProcessor processor){
        if(pageType == null || processor == null){
            throw new QihoManagerException("组件化页面处理器注册失败，参数出现null");
        }
        componentPageMap.put(pageType, processor);
    }
}
