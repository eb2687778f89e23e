package cn.torretia.newmymvpkotlin.tool;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BaseCalendarTest {
    private static int days(int y, int m, int d, int month, int day) {
        return BaseCalendar.getBirthday(y, m, d, 1, 1990, month, day, true);
    }

    @Test
    public void daysToNextSolarOccurrence() {
        assertEquals(5, days(2023, 6, 2, 6, 7));      // before the day
        assertEquals(0, days(2023, 6, 7, 6, 7));      // on the day
        assertEquals(365, days(2023, 6, 8, 6, 7));    // just after: next year, 2024-06-07 (leap year)
        assertEquals(7, days(2023, 12, 28, 1, 4));    // across the year end
        assertEquals(58, days(2023, 1, 1, 2, 29));    // 29 February in a common year: the 28th
        assertEquals(59, days(2024, 1, 1, 2, 29));    // and the 29th in a leap year
        assertEquals(-2, BaseCalendar.getBirthday(2023, 6, 9, 1, 2023, 6, 7, false));
    }

    @Test
    public void daysToNextLunarOccurrence() {
        // Lunar 1/1 (Spring Festival): 2024-02-10, then 2025-01-29.
        assertEquals(9, BaseCalendar.getBirthday(2024, 2, 1, 2, 1990, 1, 1, true));
        assertEquals(353, BaseCalendar.getBirthday(2024, 2, 11, 2, 1990, 1, 1, true));
    }
}
