/*
 * Contract for order tasks: build T from a key with or without JSON, then run a batch, optionally
 * with a memo object.
 */
package com.soldatia.manager.biz.runnable;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public interface AbstractOrderHandler<T> {

    T transform(String key, String json);

    T transform(String key);

    Integer exeTask(String key,List<T> list);

    Integer exeTask(String key,List<T> list, JSONObject memoMap);
}
