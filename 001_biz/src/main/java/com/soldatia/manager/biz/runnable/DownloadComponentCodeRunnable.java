/*
 * The caller sets the component id, the file URL, a shared CountDownLatch and a shared result map,
 * then runs one instance per component. Each run reads the URL as UTF-8 and splits the text on the
 * literal <split> marker. When exactly three parts come back, it stores them as HTML, CSS and JS
 * under the component id. The latch lets a caller wait until every instance has finished, whether
 * or not it added an entry. When instances run on several threads against one map, that map has to
 * be thread-safe.
 */
package com.soldatia.manager.biz.runnable;

import com.google.common.base.Charsets;
import com.google.common.base.Splitter;
import com.google.common.io.Resources;
import com.soldatia.manager.biz.vo.component.ComponentCodeVO;

import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 下载一个组件的代码文件，拆分为html、css、js后放入结果集
 */
@Component
@Scope("prototype")
public class DownloadComponentCodeRunnable implements Runnable {

    private static final Logger LOGGER = LoggerFactory.getLogger(DownloadComponentCodeRunnable.class);

    /**
     * Empty parts are kept, so "a<split>b<split>" gives three parts with an empty JS part.
     */
    private static final Splitter CODE_SPLITTER = Splitter.on("<split>");

    /**
     * The stored code is HTML, CSS and JS joined by the separator.
     */
    private static final int DEAULT_CODE_NUM = 3;

    /**
     * The key under which this run's result is stored.
     */
    private Long componentId;

    private String fileUrl;

    /**
     * Shared by all instances; each run counts it down exactly once.
     */
    private CountDownLatch latch;

    /**
     * Shared by all instances and keyed by component id.
     */
    private Map<Long, ComponentCodeVO> resultMap;

    /**
     * A component whose code cannot be read or split gets no entry in the result map; the latch is
     * counted down in every case.
     */
    @Override
    public void run() {
        try {
            String code = Resources.toString(new URL(fileUrl), Charsets.UTF_8);
            List<String> codeList = CODE_SPLITTER.splitToList(code);
            // Two markers give three parts; an extra marker inside the JS gives four parts, and
            // the component is skipped.
            if (codeList.size() != DEAULT_CODE_NUM) {
                LOGGER.error("组件代码解析异常, componentId = [{}], fileUrl = [{}]", componentId, fileUrl);
                return;
            }
            ComponentCodeVO componentCode = new ComponentCodeVO();
            componentCode.setHtmlCode(codeList.get(0));
            componentCode.setCssCode(codeList.get(1));
            componentCode.setJsCode(codeList.get(2));
            resultMap.put(componentId, componentCode);
        } catch (Exception e) {
            LOGGER.error("组件代码下载异常, componentId = [{}], fileUrl = [{}]", componentId, fileUrl, e);
        } finally {
            // Kept in finally, so a failed download or parse still releases the waiter.
            latch.countDown();
        }
    }

    public void setComponentId(Long componentId) {
        this.componentId = componentId;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setLatch(CountDownLatch latch) {
        this.latch = latch;
    }

    public void setResultMap(Map<Long, ComponentCodeVO> resultMap) {
        this.resultMap = resultMap;
    }
}
