/*
 * Defines an unchecked exception, so callers need not declare or catch it. The three constructors
 * pass nothing, a message, or a message with a cause straight to RuntimeException.
 */
package com.soldatia.manager.common.exception;

/**
 * 后台用户自定义异常
 */
public class QihoManagerException extends RuntimeException {

    /**
     * Fixing this ID keeps the serialized form stable when the class is recompiled.
     */
    private static final long serialVersionUID = 2180541934461486621L;

    /**
     * 构造方法
     */
    public QihoManagerException() {
        super();
    }

    /**
     * 构造方法
     *
     * @param message
     */
    public QihoManagerException(String message) {
        super(message);
    }

    /**
     * 构造方法
     *
     * @param message
     * @param throwable
     */
    public QihoManagerException(String message, Throwable throwable) {
        super(message, throwable);
    }

}
