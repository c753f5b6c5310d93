package cn.com.duiba.wolf.dubbo;

import java.io.Serializable;

/**
 * Stand-in for the RPC result wrapper of an outside library that is not available here;
 * written from its callers in this project.
 */
public class DubboResult<T> implements Serializable {

    private boolean success;

    private String msg;

    private T result;

    public static <T> DubboResult<T> successResult(T result) {
        DubboResult<T> dubboResult = new DubboResult<>();
        dubboResult.success = true;
        dubboResult.result = result;
        return dubboResult;
    }

    public static <T> DubboResult<T> failResult(String msg) {
        DubboResult<T> dubboResult = new DubboResult<>();
        dubboResult.msg = msg;
        return dubboResult;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
