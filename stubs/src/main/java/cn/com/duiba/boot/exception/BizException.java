package cn.com.duiba.boot.exception;

/**
 * Stand-in for the business exception of an outside library that is not available here;
 * written from its callers in this project.
 */
public class BizException extends Exception {

    public BizException(String message) {
        super(message);
    }
}
