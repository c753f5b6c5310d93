package com.soldatia.manager.biz.config;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Starts the context of {@link BizConfig} and keeps it running until the process is stopped.
 */
public class BizApplication {

    private BizApplication() {
    }

    public static void main(String[] args) {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(BizConfig.class);
        context.registerShutdownHook();
        System.out.println("started: " + context.getBeanDefinitionCount() + " beans");
    }
}
