/*
 * Pairs a file path with a count. Both are null until set, and neither is checked here.
 */
package com.soldatia.manager.biz.vo.merchant;

public class UndeliveryExportVO {

    private String filePath;

    /**
     * An Integer, so a count of zero differs from an unset null.
     */
    private Integer count;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
