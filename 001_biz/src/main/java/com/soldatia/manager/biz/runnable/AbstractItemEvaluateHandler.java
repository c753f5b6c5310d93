/*
 * Contract for evaluation tasks: map a key and item id to T, then run a batch.
 */
package com.soldatia.manager.biz.runnable;

import java.util.List;

public interface AbstractItemEvaluateHandler<T> {

    T transform(String key,Long itemId);

    Integer exeTask(String key,List<T> list);

}
