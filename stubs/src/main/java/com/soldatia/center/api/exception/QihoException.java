package com.soldatia.center.api.exception;

/**
 * Stand-in for the exception of the order center's API, which is not available here;
 * written from its callers in this project.
 */
public class QihoException extends RuntimeException {

    public QihoException(String message) {
        super(message);
    }
}
