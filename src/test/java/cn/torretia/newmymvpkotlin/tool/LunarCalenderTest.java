/*
 * Checks the lunar date strings LunarCalender gives for known Gregorian days, and the zodiac name
 * it gives for a year.
 */
package cn.torretia.newmymvpkotlin.tool;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LunarCalenderTest {
    private final LunarCalender calender = new LunarCalender();

    @Test
    public void lunarDatesOfKnownDays() {
        assertEquals("正月初一", calender.getLunarString(2024, 2, 10));
        // The day before the Spring Festival is the 30th of the twelfth month.
        assertEquals("腊月三十", calender.getLunarString(2024, 2, 9));
        assertEquals("八月十五", calender.getLunarString(2023, 9, 29));
        // A leap month is named with the 闰 prefix before the month it repeats.
        assertEquals("闰二月初一", calender.getLunarString(2023, 3, 22));
        assertEquals("二月廿九", calender.getLunarString(2023, 3, 20));
        assertEquals("三月初一", calender.getLunarString(2023, 4, 20));
        assertEquals("冬月二十", calender.getLunarString(2000, 12, 15));
    }

    @Test
    public void zodiacOfYear() {
        assertEquals("鼠年", calender.animalsYear(2020));
        assertEquals("龙年", calender.animalsYear(2024));
        assertEquals("马年", calender.animalsYear(1990));
    }
}
