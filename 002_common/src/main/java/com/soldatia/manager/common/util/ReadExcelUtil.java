/*
 * Turns an uploaded spreadsheet into comma-joined row strings. getExcelInfo checks the file
 * extension and sets two thread-local format flags. It then hands the stream to createExcel, which
 * opens an HSSF or XSSF workbook and closes it afterwards. readExcelValue then walks the data rows
 * of the first sheet. It drops any row that hasNullCell rejects and joins each remaining row
 * through getRowStr and convertToStr. A bad name, an unreadable stream or an exception gives an
 * empty list instead of an error.
 */
package com.soldatia.manager.common.util;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.apache.poi.hssf.usermodel.HSSFDataFormatter;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.multipart.MultipartFile;

/**
 * Reads the first sheet of an uploaded .xls or .xlsx file into one comma-joined string per data
 * row. The format flags below are kept for each thread, and each call sets them before parsing.
 */
public class ReadExcelUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(ReadExcelUtil.class);

    /**
     * The flags stay on the thread after a call, and the next call to getExcelInfo overwrites
     * both.
     */
    private static final ThreadLocal<Boolean> IS_EXCEL_2003 = ThreadLocal.withInitial(() -> true); // 2003 excel版本

    private static final ThreadLocal<Boolean> IS_EXCEL_2007 = ThreadLocal.withInitial(() -> false); // 2007 excel版本

    private ReadExcelUtil(){

    }

    /**
     * 获取Excel信息的集合
     * @param mFile
     * @return
     */
    public static List<String> getExcelInfo(MultipartFile mFile){
        //获取文件名
        String   fileName = mFile.getOriginalFilename();
        // Any exception, including a failure to open the upload stream, is logged and becomes an
        // empty list, the same result as a rejected file name.
        try {
            //验证文件名是否合格
            if(!validateExcel(fileName)){
                return Lists.newArrayList();
            }
            //根据文件名判断文件是2003版本还是2007版本
            if(isExcel2007(fileName)){
                IS_EXCEL_2003.set(false);
                IS_EXCEL_2007.set(true);
            } else {
                IS_EXCEL_2003.set(true);
                IS_EXCEL_2007.set(false);
            }
            //根据新建数据流和文件格式创建
            return createExcel(mFile.getInputStream(), IS_EXCEL_2003.get());
        } catch (Exception e) {
            LOGGER.info("读EXCEL文件，获取信息集合", e);
            return Lists.newArrayList();
        }
    }

    public static List<String> createExcel(InputStream is, boolean isExcel2003) {
        Workbook wb = null;
        try{
            // Only the XSSF branch sets the thread flags, so when the HSSF branch is called
            // directly, the flags the thread already holds are kept.
            if (isExcel2003) {
                wb = new HSSFWorkbook(is);
            } else {
                IS_EXCEL_2003.set(false);
                IS_EXCEL_2007.set(true);
                wb = new XSSFWorkbook(is);
            }
            return readExcelValue(wb);
        } catch (IOException e) {
            LOGGER.info("根据excel里面内容读取信息异常", e);
        } finally {
            // Runs whether or not reading succeeded. closeQuietly ignores null, which covers a
            // workbook constructor that threw before wb was assigned.
            IOUtils.closeQuietly(wb);
            IOUtils.closeQuietly(is);
        }
        // Reached only after an IOException was caught and logged.
        return Lists.newArrayList();
    }

    /**
     * 读取Excel里面的信息
     * @param wb
     * @return
     */
    private static List<String> readExcelValue(Workbook wb) {
        // 得到第一个sheet
        Sheet sheet = wb.getSheetAt(0);

        // 得到Excel的行数
        int totalRows = sheet.getLastRowNum();

        // getLastRowNum is a zero-based index and row 0 is the header, so a header plus 3 data
        // rows gives rows 1 to 3.
        List<String> list = new ArrayList<String>();
        // 循环Excel的行，跳过表头
        for (int r = 1; r <= totalRows; r++) {

            Row row = sheet.getRow(r);
            // POI returns null for a row with nothing in it, so such rows are skipped.
            if (row == null) {
                continue;
            }
            
            // A row with any blank or missing cell is dropped as a whole instead of being kept
            // with empty fields.
            if (hasNullCell(row)) {
                continue;
            }
            // Because hasNullCell let this row through, every index below this count holds a
            // non-blank cell, so getCell in getRowStr never gets a gap.
            String expValue = getRowStr(row, row.getPhysicalNumberOfCells());
            
            list.add(expValue);
        }

        return list;
    }

    // 判断该行是否存在空单元格
    private static boolean hasNullCell(Row row) {
        int num = 0;
        // The iterator gives only cells that exist, so a missing cell is never counted.
        Iterator<Cell> iterator = row.iterator();
        if (IS_EXCEL_2003.get()) {
            while (iterator.hasNext()) {
                Cell c = iterator.next();
                if (c.getCellType() != Cell.CELL_TYPE_BLANK) {
                    num++;
                }
            }
        }
        if (IS_EXCEL_2007.get()) {
            while (iterator.hasNext()) {
                Cell c = iterator.next();
                if (c.getCellType() != Cell.CELL_TYPE_BLANK) {
                    num++;
                }
            }
        }
        
        // getLastCellNum is one past the last index. Filled cells at 0, 1 and 2 give 3 == 3, and
        // the row is kept. A gap at index 1 leaves 2 against 3, and the row is rejected. An empty
        // row gives -1 against a count of 0, so it is rejected too.
        return num != row.getLastCellNum();
    }
    
    /**
     * 获取一行中各单元格的数据，以逗号拼接
     * @param row
     * @param totalCells
     * @return
     */
    private static String getRowStr(Row row,  int totalCells) {
        StringBuilder stringBuilder = new StringBuilder();

        String cellStr;
        for (int i = 0; i < totalCells; i++) {
            cellStr = convertToStr(row.getCell(i));

            stringBuilder.append(cellStr).append(",");
            // The comma after the last cell is removed, so cells a, b and c give "a,b,c".
            if(i == totalCells - 1){
                stringBuilder.delete(stringBuilder.length()-1,stringBuilder.length());
            }
        }


        return stringBuilder.toString();
    }

    /**
     * 根据每个数据类型来判断读取,目前都存的是String
     * @param cell
     * @return
     */
    private static String convertToStr(Cell cell){
        // toString stays as the result for boolean, blank and error cells and for any other type.
        String cellStr = cell.toString();
        if (IS_EXCEL_2003.get()) {
            switch (cell.getCellType()) {
                case Cell.CELL_TYPE_NUMERIC: // 数字
                    HSSFDataFormatter dataFormatter =  new HSSFDataFormatter();
                    // Formats the number the way the cell displays it, for example 5 instead of
                    // 5.0. The same HSSF formatter is also used for xlsx cells.
                    cellStr = dataFormatter.formatCellValue(cell);
                    break;
                case Cell.CELL_TYPE_STRING: // 字符串
                    cellStr = cell.getStringCellValue();
                    break;
                case Cell.CELL_TYPE_BOOLEAN: // Boolean
                    break;
                case Cell.CELL_TYPE_FORMULA: // 公式
                    // A formula cell gives its formula text, not its computed value.
                    cellStr = cell.getCellFormula();
                    break;
                case Cell.CELL_TYPE_BLANK: // 空值
                    break;
                case Cell.CELL_TYPE_ERROR: // 故障
                    break;
                default:
                    break;
            }
        }
        // This branch handles cells the same way as the 2003 branch. On every path through
        // getExcelInfo, only one of the two flags is true.
        if (IS_EXCEL_2007.get()) {
            switch (cell.getCellType()) {
                case Cell.CELL_TYPE_NUMERIC: // 数字
                    HSSFDataFormatter dataFormatter =  new HSSFDataFormatter();
                    cellStr = dataFormatter.formatCellValue(cell);
                    break;
                case Cell.CELL_TYPE_STRING: // 字符串
                    cellStr = cell.getStringCellValue();
                    break;
                case Cell.CELL_TYPE_BOOLEAN: // Boolean
                    break;
                case Cell.CELL_TYPE_FORMULA: // 公式
                    cellStr = cell.getCellFormula();
                    break;
                case Cell.CELL_TYPE_BLANK: // 空值
                    break;
                case Cell.CELL_TYPE_ERROR: // 故障
                    break;
                default:
                    break;
            }
        }
        return cellStr;
    }

    /**
     * 验证EXCEL文件
     * @param filePath
     * @return
     */
    private static boolean validateExcel(String filePath) {
        // StringUtil.isEmpty is checked first, so the regex calls only see names it accepts. Any
        // name without an .xls or .xlsx ending is rejected.
        boolean validateResult = StringUtil.isEmpty(filePath) || !(isExcel2003(filePath) || isExcel2007(filePath));
        if (validateResult) {
            LOGGER.info("文件名不是excel格式, filePath={}", filePath);
            return false;
        }
        return true;
    }


    /**
     * 是否是2003的excel，返回true是2003
     * @param filePath
     * @return
     */
    public static boolean isExcel2003(String filePath) {
        // (?i) makes only the extension ignore case, and .+ needs at least one character before
        // the dot, so "a.XLS" matches but ".xls" and "a.xlsx" do not.
        return  filePath.matches("^.+\\.(?i)(xls)$");
    }

    /**
     * 是否是2007的excel，返回true是2007
     * @param filePath
     * @return
     */
    public static boolean isExcel2007(String filePath) {
        // $ anchors the match at the end, so "a.xlsx.bak" is not treated as 2007.
        return filePath.matches("^.+\\.(?i)(xlsx)$");
    }
}
