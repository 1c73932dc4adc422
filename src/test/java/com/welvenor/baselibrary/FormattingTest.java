/*
 * Checks the static helpers of LifecycleUtils, NumberUtils and DateUtils against fixed inputs, one
 * test per group of helpers. Each test only compares outputs, so a failure points at the exact
 * input whose format changed. The abbreviation test builds an activity first, while the other
 * tests run without one.
 */
package com.welvenor.baselibrary;

import static org.junit.Assert.assertEquals;

import com.welvenor.baselibrary.utils.DateUtils;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.baselibrary.utils.NumberUtils;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The paging helper and the price and date formats the lists and orders rest on. */
@RunWith(RobolectricTestRunner.class)
public class FormattingTest {

    @Test
    public void pageCountRoundsUpToPagesOfTwenty() {
        // Zero items give zero pages, not one. Forty items divide evenly into 2 pages, and one
        // more item, 41, opens a third.
        assertEquals(0, LifecycleUtils.pageCount(0));
        assertEquals(2, LifecycleUtils.pageCount(40));
        assertEquals(3, LifecycleUtils.pageCount(41));
    }

    @Test
    public void pricesKeepTwoDecimalsHalfUp() {
        assertEquals("7.00", NumberUtils.formatMoney("7"));
        // Here the input is a double: half-up rounding at two decimals turns 0.125 into 0.13,
        // where half-even rounding would give 0.12.
        assertEquals("0.13", NumberUtils.formatMoney(0.125));
        // Text that is not a number falls back to zero rather than throwing.
        assertEquals("0.00", NumberUtils.formatMoney("not a number"));
        assertEquals("¥12.50", NumberUtils.formatPrice("12.5"));
    }

    @Test
    public void largeCountsAreAbbreviatedWithoutRounding() {
        // The unit is read through the screen on top, as in the app.
        Robolectric.buildActivity(Activity.class).setup();
        // Counts below ten thousand are left as they are. 15999 becomes 1.5 rather than 1.6, which
        // shows the extra digits are cut off, not rounded.
        assertEquals("9999", NumberUtils.formatAbbreviated("9999"));
        assertEquals("1.5万", NumberUtils.formatAbbreviated("15999"));
        assertEquals("1.2亿", NumberUtils.formatAbbreviated("123456789"));
    }

    @Test
    public void datesParseFromEachServerLayout() {
        assertEquals("2024-03-05", DateUtils.formatDate("2024-03-05 10:20:30"));
        assertEquals("2024.03.05", DateUtils.formatDateDots("2024-03-05"));
        assertEquals("2024年03月05日 10:20", DateUtils.formatDateTimeChinese("2024-03-05 10:20:30"));
        assertEquals("03-05 10:20", DateUtils.strToMMDDHHMMDate("2024-03-05 10:20"));
        // An empty date string parses to 0 millis, and text in no known layout formats to an empty
        // string.
        assertEquals(0, DateUtils.parseToMillis(""));
        assertEquals("", DateUtils.strToMMDDHHMMDate("soon"));
    }
}
