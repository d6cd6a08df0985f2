package com.zj.zjtools.number;

import java.math.BigDecimal;
import java.util.Objects;
import java.util.Optional;

/**
 * @ClassName: MathBaseUtils
 * @Description: 基本数学公式方法
 */
public class MathBaseUtils {

    /**
     * 数字相加
     *
     * @param v1 数字1
     * @param v2 数字2
     * @return 两数之和
     */
    public static double add(double v1, double v2) {

        // BigDecimal.valueOf goes through Double.toString, so add(0.1, 0.2) gives exactly 0.3, not
        // 0.30000000000000004. The sum is then rounded half-up to 2 places.
        return decimalFormat(BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)));
    }

    /**
     * 多个数相加
     *
     * @param values 多个数
     * @return 多数之和
     */
    public static double multiAdd(double... values) {
        // With no values the loop does nothing and 0.0 is returned.
        BigDecimal re = BigDecimal.ZERO;
        for (Double value : values) {
            re = re.add(BigDecimal.valueOf(Optional.ofNullable(value).orElse(0d)));
        }
        return decimalFormat(re);
    }

    /**
     * 多个数相加
     *
     * @param values 多个数
     * @return 多数之和
     */
    public static double multiAdd(int scale, double... values) {
        BigDecimal re = BigDecimal.ZERO;
        for (Double value : values) {
            re = re.add(BigDecimal.valueOf(Optional.ofNullable(value).orElse(0d)));
        }
        // This works like the multiAdd above, but the sum is rounded half-up to the given scale
        // instead of 2 places.
        return decimalFormat(re, scale);
    }

    /**
     * 两数相减
     *
     * @param v1 数字1
     * @param v2 数字2
     * @return 数字1-数字2 的结果
     */
    public static double subtract(double v1, double v2) {

        return decimalFormat(BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)));
    }


    /**
     * 两数相减
     *
     * @param v1 数字1
     * @param v2 数字2
     * @return 数字1-数字2 的结果
     */
    public static double subtract(double v1, double v2, int scale) {

        return decimalFormat(BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)), scale);
    }

    /**
     * 两数相乘
     *
     * @param v1 数字1
     * @return 两数之积
     */
    public static double multiply(double v1, int v2) {

        return decimalFormat(BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)));
    }

    /**
     * 两数相乘
     *
     * @param v1 数字1
     * @param v2 数字2
     * @return 两数之积
     */
    public static double multiply(double v1, double v2) {

        return decimalFormat(BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)));
    }

    /**
     * 两数相乘
     *
     * @param v1 数字1
     * @param v2 数字2
     * @return 两数之积
     */
    public static double multiply(double v1, double v2, int scale) {

        return decimalFormat(BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)), scale);
    }

    /**
     * 两数相除
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两数之商
     */
    public static double division(double v1, double v2) {

        // The quotient is first cut to 8 places, then decimalFormat rounds it to 2, so 1/3 becomes
        // 0.33333333 and then 0.33. A zero divisor throws ArithmeticException.
        return decimalFormat(BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), 8, BigDecimal.ROUND_HALF_UP));

    }

    /**
     * 两数相除
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两数之商
     */
    public static double division(double v1, double v2, int scale) {

        return decimalFormat(BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, BigDecimal.ROUND_HALF_UP), scale);

    }

    /**
     * 两数相除
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两数之商
     */
    public static double division(int v1, int v2) {

        return decimalFormat(BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), 8, BigDecimal.ROUND_HALF_UP));

    }

    /**
     * 两数相除，保留多个小数点
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 需要保留小数位数数
     * @return 两数之商
     */
    public static double division(int v1, int v2, int scale) {

        // Both roundings use the same scale here, so division(2, 3, 3) returns 0.667.
        return decimalFormat(BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, BigDecimal.ROUND_HALF_UP), scale);

    }

    /**
     * 数据四舍五入并保留两位小数点（默认：number保留2位小数点）
     *
     * @param value 要转换的数字
     * @return 保留两位小数点的结果值
     */
    public static double decimalFormat(double value) {
        // valueOf uses the shortest decimal form of the double, so 2.675 rounds to 2.68. new
        // BigDecimal(2.675) would hold 2.67499... and give 2.67. NaN and infinities throw
        // NumberFormatException.
        return BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 数据四舍五入并保留几位小数点
     *
     * @param value 要转换的数字
     * @param scale 要保留的小数位
     * @return 保留小数点的结果值
     */
    public static double decimalFormat(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 数据四舍五入并保留两位小数点（默认value保留2位小数点）
     *
     * @param value 要转换的数字
     * @return 保留两位小数点的结果值
     */
    public static double decimalFormat(BigDecimal value) {
        // A null value yields 0 instead of an exception.
        if (value == null) {
            return 0;
        }
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * 数据四舍五入并保留几位小数点
     *
     * @param value 要转换的数字
     * @param scale 要保留的小数位
     * @return 保留小数点的结果值
     */
    public static double decimalFormat(BigDecimal value, int scale) {
        if (value == null) {
            return 0;
        }
        return value.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 数据四舍五入并保留两位小数点
     *
     * @param value 要转换的数字
     * @return 保留两位小数点的结果值
     */
    public static double decimalFormatTwo(double value) {
        return decimalFormatTwo(BigDecimal.valueOf(value)).doubleValue();
    }

    /**
     * 数据四舍五入并保留两位小数点
     *
     * @param value 要转换的数字
     * @return 保留两位小数点的结果值
     */
    public static BigDecimal decimalFormatTwo(BigDecimal value) {
        if (value == null) {
            // This null result has scale 0, not 2, unlike the other returns here.
            return BigDecimal.ZERO;
        }
        value = value.setScale(2, BigDecimal.ROUND_HALF_UP);
        return value;
    }

    private static int getDivisor(int count) {
        return (!Objects.isNull(count) && 0 != count) ? count : 1;

    }
}
