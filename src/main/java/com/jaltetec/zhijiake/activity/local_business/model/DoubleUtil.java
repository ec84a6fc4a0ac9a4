package com.jaltetec.zhijiake.activity.local_business.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 对double进行加减乘除处理，解决float运算出现精度问题
 */

public class DoubleUtil implements Serializable {

    private static final long serialVersionUID = -3345205828566485102L;



    private static final Integer DEF_DIV_SCALE = 2;


    /**
     * 四舍五入
     * @param num:带运算数字
     * @param count：要保留的位数
     * @param format：模式，如下
     *
     *      HALF_UP                   四舍五入
     *      ROUND_HALF_DOWN          五舍六入
     *      ROUND_UP                 向上取整
     *      ROUND_DOWN               向下取整
     *      ROUND_CEILING            接近正无穷大的舍入
     *      ROUND_FLOOR              接近负无穷的舍入
     *      ROUND_HALF_UP            四舍五入舍入模式向“相邻整数”舍入，如果与两个相邻数等距离，则向上舍入
     *      ROUND_HALF_DOWN          五舍六入舍入模式向“相邻整数”舍入，如果与两个相邻数等距离，则向下舍入
     *      ROUND_UNNECESSARY        计算结果是精确的，不需要舍入模式
     */
    public static double round(double num , int count, int format){
        // Double.toString gives the shortest decimal form, not the exact binary value. So 2.675
        // rounds HALF_UP to 2 places as 2.68. NaN or infinity
        // throws NumberFormatException.
        BigDecimal temp = new BigDecimal(Double.toString(num));
        // format must be a BigDecimal.ROUND_* constant; ROUND_UNNECESSARY throws
        // ArithmeticException when digits would be dropped.
        return temp.setScale(count,format).doubleValue();
    }

    /**
     * 提供（相对）精确的加法运算。
     * @param v1被加数
     * @param v2加数
     * @return两个参数的和
     */

    public static double sum(double v1,double v2){

        // Double.toString gives the shortest decimal form, so 0.1 + 0.2 returns 0.3 rather than
        // 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));

        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        return b1.add(b2).doubleValue();

    }

    /**
     * 提供（相对）精确的减法运算。
     * @param v1被减数
     * @param v2减数
     * @return两个参数的差
     */
    public static double sub(double v1,double v2){

        BigDecimal b1 = new BigDecimal(Double.toString(v1));

        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        return b1.subtract(b2).doubleValue();

    }

    /**
     * 提供（相对）精确的乘法运算。
     * @param v1被乘数
     * @param v2乘数
     * @return两个参数的积
     */

    public static double mul(double v1,double v2){

        BigDecimal b1 = new BigDecimal(Double.toString(v1));

        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        return b1.multiply(b2).doubleValue();

    }

    /**

     * 提供（相对）精确的除法运算，当发生除不尽的情况时，由scale参数指

     * 定精度，以后的数字四舍五入。

     * @param v1被除数
     * @param v2除数
     * @param scale表示表示需要精确到小数点以后几位。
     * @return两个参数的商
     */

    public static double div(double v1,double v2,int scale){

        BigDecimal b1 = new BigDecimal(Double.toString(v1));

        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        // A zero divisor throws ArithmeticException; the quotient is cut to scale places with
        // HALF_UP, e.g. div(10, 3, 2) = 3.33.
        return b1.divide(b2,scale,BigDecimal.ROUND_HALF_UP).doubleValue();

    }
}
