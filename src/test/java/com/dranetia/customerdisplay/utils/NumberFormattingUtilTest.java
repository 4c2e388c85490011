/*
 * Uses Robolectric to check that NumberFormattingUtil formats amounts and quantities with the
 * grouping and decimal separators the caller passes, and parses such strings back into doubles.
 */
package com.dranetia.customerdisplay.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberFormattingUtilTest {

    @Test
    public void amountsUseTheGivenSeparatorsAndDecimalPlaces() {
        assertEquals("1,234,567.50", NumberFormattingUtil.getDecimalPlaceString(2, 1234567.5, ",", "."));
        // 1234.5678 rounded to three places gives 1234.568, with "." grouping and "," as the
        // decimal mark.
        assertEquals("1.234,568", NumberFormattingUtil.getDecimalPlaceString(3, 1234.5678, ".", ","));
        assertEquals("0.05", NumberFormattingUtil.getDecimalPlaceString(2, 0.05, ",", "."));
        // With zero places, 1234.6 rounds up to 1235 and gets no decimal mark.
        assertEquals("1 235", NumberFormattingUtil.getDecimalPlaceString(0, 1234.6, " ", "."));
    }

    @Test
    public void quantitiesAreWholeUnlessFractionalAndKeepTheirSign() {
        assertEquals("3", NumberFormattingUtil.getDecimalPlaceQty(3, ",", "."));
        // A fractional quantity takes three decimals and keeps its minus sign.
        assertEquals("-2,500", NumberFormattingUtil.getDecimalPlaceQty(-2.5, ".", ","));
        assertEquals("1,000", NumberFormattingUtil.getDecimalPlaceQty(1000, ",", "."));
    }

    @Test
    public void localeStringsAreReadBackWithTheirSeparators() {
        assertEquals(1234.56, NumberFormattingUtil.convertLocaleDouble("1.234,56", 2, ".", ","), 1e-9);
        assertEquals(1234.56, NumberFormattingUtil.convertLocaleDouble("1,234.56", 2, ",", "."), 1e-9);
        // With "," as the grouping mark, "1,234" reads as 1234, not 1.234.
        assertEquals(1234, NumberFormattingUtil.convertLocaleDouble("1,234", 0, ",", "."), 1e-9);
    }
}
