/*
 * Converts between integers and BigDecimal values by shifting the decimal point. The two-place
 * methods delegate to the general ones.
 */
package com.soldatia.manager.common.util;

import java.math.BigDecimal;

public class BigDecimalUtil
{
    private BigDecimalUtil()
    {

    }

    public static BigDecimal integerToMovePointLeft(Integer src, int moveLeft)
    {
        if(src == null)
        {
            return null;
        }

        // For example, 150 moved left 2 places gives 1.50, and the scale of the result comes from
        // the shift.
        return BigDecimal.valueOf(src).movePointLeft(moveLeft);
    }

    public static BigDecimal integerToMove2PointLeft(Integer src)
    {
        return integerToMovePointLeft(src, 2);
    }

    public static int integerToMove2PointRigth(BigDecimal src)
    {
        return integerToMovePointRigth(src, 2);
    }

    public static int integerToMovePointRigth(BigDecimal src, int moveRigth)
    {
        if(src == null)
        {
            // A null input gives -1, which is the same as the result of a real value that converts
            // to -1.
            return -1;
        }

        // intValue drops any fraction left after the shift, so 1.239 moved right 2 gives 123.9 and
        // returns 123.
        return src.movePointRight(moveRigth).intValue();
    }

}
