/*
 * Maps two constants to the file extensions .xls and .xlsx, and each extension includes its
 * leading dot.
 */
package com.soldatia.manager.common.enums;

/**
 * 文件后缀枚举
 */
public enum ExcelPostfixEnum {
    POSTFIX_XLS(".xls"),
    POSTFIX_XLSX(".xlsx");
    private String postfix;

    ExcelPostfixEnum(String postfix) {
        this.postfix = postfix;
    }

    public String getPostfix() {
        return postfix;
    }
}
