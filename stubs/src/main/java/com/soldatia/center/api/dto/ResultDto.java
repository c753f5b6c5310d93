package com.soldatia.center.api.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the result DTO of the order center's API, which is not available here;
 * written from its callers in this project.
 */
@Data
public class ResultDto<T> implements Serializable {

    private boolean success;

    private String msg;

    private T result;

    public static <T> ResultDto<T> successResult(T result) {
        ResultDto<T> resultDto = new ResultDto<>();
        resultDto.setSuccess(true);
        resultDto.setResult(result);
        return resultDto;
    }

    public static <T> ResultDto<T> failResult(String msg) {
        ResultDto<T> resultDto = new ResultDto<>();
        resultDto.setMsg(msg);
        return resultDto;
    }
}
