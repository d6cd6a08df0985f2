/*
 * Checks MathBaseUtils against exact decimal expectations. Every double assertion uses a delta of
 * 0, so a result must be exactly the double nearest the expected decimal, not a raw binary sum
 * such as 0.1 + 0.2. The expected values round half-up, to two places by default or to a given int
 * scale.
 */
package com.zj.zjtools.number;

import org.junit.Test;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;

public class MathBaseUtilsTest {

    @Test
    public void add() {
        assertEquals(0.3, MathBaseUtils.add(0.1, 0.2), 0);
        assertEquals(3.01, MathBaseUtils.multiAdd(1.005, 2), 0);
        // Expected 2.001 is 1.0005 + 1 = 2.0005 rounded half-up to three places, the leading 3
        // being the scale.
        assertEquals(2.001, MathBaseUtils.multiAdd(3, 1.0005, 1), 0);
        assertEquals(0, MathBaseUtils.multiAdd(), 0);
    }

    @Test
    public void subtract() {
        assertEquals(0.2, MathBaseUtils.subtract(0.3, 0.1), 0);
        assertEquals(0.667, MathBaseUtils.subtract(1, 0.3334, 3), 0);
    }

    @Test
    public void multiply() {
        assertEquals(3.02, MathBaseUtils.multiply(1.005, 3), 0);
        assertEquals(0.03, MathBaseUtils.multiply(0.1, 0.3), 0);
        assertEquals(2.3, MathBaseUtils.multiply(1.5, 1.5, 1), 0);
    }

    @Test
    public void division() {
        assertEquals(0.33, MathBaseUtils.division(1, 3), 0);
        assertEquals(0.67, MathBaseUtils.division(2.0, 3.0), 0);
        assertEquals(0.667, MathBaseUtils.division(2, 3, 3), 0);
        assertEquals(0.3333, MathBaseUtils.division(1.0, 3.0, 4), 0);
    }

    @Test(expected = ArithmeticException.class)
    public void divisionByZeroThrows() {
        MathBaseUtils.division(1, 0);
    }

    @Test
    public void decimalFormat() {
        // The double nearest 2.675 lies slightly below it, so rounding its exact binary value
        // would give 2.67. Expecting 2.68 means the rounding works from the decimal form.
        assertEquals(2.68, MathBaseUtils.decimalFormat(2.675), 0);
        assertEquals(2.7, MathBaseUtils.decimalFormat(2.675, 1), 0);
        assertEquals(1.24, MathBaseUtils.decimalFormat(new BigDecimal("1.235")), 0);
        assertEquals(1.2, MathBaseUtils.decimalFormat(new BigDecimal("1.234"), 1), 0);
        assertEquals(1.01, MathBaseUtils.decimalFormatTwo(1.005), 0);
        // BigDecimal.equals also compares scale, so the result must be 1.01 with scale 2.
        assertEquals(new BigDecimal("1.01"), MathBaseUtils.decimalFormatTwo(new BigDecimal("1.005")));
    }

    @Test
    public void nullBigDecimalGivesZero() {
        assertEquals(0, MathBaseUtils.decimalFormat((BigDecimal) null), 0);
        assertEquals(0, MathBaseUtils.decimalFormat(null, 3), 0);
        // BigDecimal.ZERO has scale 0, so the null case must return a zero of that scale.
        assertEquals(BigDecimal.ZERO, MathBaseUtils.decimalFormatTwo((BigDecimal) null));
    }

    @Test(expected = NumberFormatException.class)
    public void nanThrows() {
        // NaN has no BigDecimal form, and BigDecimal raises NumberFormatException for it.
        MathBaseUtils.decimalFormat(Double.NaN);
    }
}
