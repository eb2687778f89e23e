/*
 * Every conversion works on whole days since 1970-01-01 in UTC (epochDay), measured from BASE_DAY.
 * toLunar walks forward through yearDays and monthDays, and toSolar adds the same lengths back up.
 * The lengths come from LUNAR_INFO through leapMonth, leapDays and monthDays. BaseCalendar also
 * uses utc, epochDay, toLunar and toSolar.
 */
package cn.torretia.newmymvpkotlin.tool;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Chinese lunar calendar for the solar years 1900-2100: the zodiac animal of a year and the lunar
 * month and day of a solar date, worked out from a table of the lunar years.
 */
public class LunarCalender {
    /**
     * One entry per lunar year from 1900: bits 15..4 give months 1..12 (1 = 30 days, 0 = 29),
     * bits 3..0 the leap month (0 = none) and bit 16 its length (1 = 30 days).
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
            0x0d520};
    /**
     * All four name tables are indexed from zero: ANIMALS by (year - 4) mod 12, MONTHS by lunar
     * month - 1, TENS by day / 10 and UNITS by (day - 1) mod 10.
     */
    private static final String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[] UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    /** Solar 1900-01-31 was lunar 1900, month 1, day 1. */
    private static final long BASE_DAY = epochDay(1900, 1, 31);

    /** Zodiac animal of the year, e.g. 2020 gives "鼠年". */
    public String animalsYear(int year) {
        // floorMod keeps the index in 0..11 even for years below 4; 2024 gives 2020 mod 12 = 4,
        // which is 龙.
        return ANIMALS[Math.floorMod(year - 4, 12)] + "年";
    }

    /** Lunar month and day of a solar date (month 1-12), e.g. 2023-03-22 gives "闰二月初一". */
    public String getLunarString(int year, int month, int day) {
        int[] lunar = toLunar(year, month, day);
        int d = lunar[2];
        // Day 21 gives TENS[2] + UNITS[0] = 廿一. Days 10 and 20 need their own names because the
        // general rule would give 十十 and 廿十.
        String dayName = d == 10 ? "初十" : d == 20 ? "二十" : d == 30 ? "三十" : TENS[d / 10] + UNITS[(d - 1) % 10];
        return (lunar[3] == 1 ? "闰" : "") + MONTHS[lunar[1] - 1] + "月" + dayName;
    }

    /** {lunar year, month, day, 1 if in a leap month} of a solar date. */
    static int[] toLunar(int year, int month, int day) {
        // This is the number of days since lunar 1900-01-01; whole lunar years are then taken off
        // one at a time.
        long offset = epochDay(year, month, day) - BASE_DAY;
        int y = 1900;
        while (y < 2100 && offset >= yearDays(y)) offset -= yearDays(y++);
        int leap = leapMonth(y);
        // Months are tried in order, with the leap month straight after the month it repeats. For
        // example, an offset of 35 with a 29-day first month and a 30-day second month gives month
        // 2, day 7.
        for (int m = 1; m <= 12; m++) {
            if (offset < monthDays(y, m)) return new int[]{y, m, (int) offset + 1, 0};
            offset -= monthDays(y, m);
            if (m == leap) {
                if (offset < leapDays(y)) return new int[]{y, m, (int) offset + 1, 1};
                offset -= leapDays(y);
            }
        }
        // This is reached only when the offset is longer than year 2100, because the year loop
        // stops there.
        throw new IllegalArgumentException("Date out of 1900-2100: " + year + "-" + month + "-" + day);
    }

    /** Solar {year, month, day} of a lunar date, or null when the date is not in 1900-2100. */
    static int[] toSolar(int year, int month, int day) {
        // Returns null instead of throwing, so BaseCalendar raises its own message.
        if (year < 1900 || year > 2100) return null;
        long offset = day - 1;
        for (int y = 1900; y < year; y++) offset += yearDays(y);
        // month always means the ordinary month. A leap month's days are added only when a later
        // month is asked for, so a date inside a leap month cannot be given.
        for (int m = 1; m < month; m++) offset += monthDays(year, m) + (m == leapMonth(year) ? leapDays(year) : 0);
        Calendar c = utc(1900, 1, 31);
        c.add(Calendar.DATE, (int) offset);
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE)};
    }

    private static int leapMonth(int y) {
        // The low four bits hold the leap month; 0 means the year has none.
        return LUNAR_INFO[y - 1900] & 0xf;
    }

    private static int leapDays(int y) {
        return leapMonth(y) == 0 ? 0 : (LUNAR_INFO[y - 1900] & 0x10000) != 0 ? 30 : 29;
    }

    private static int monthDays(int y, int m) {
        // 0x10000 >> m picks bit 16 - m, so month 1 tests 0x8000 and month 12 tests 0x10.
        return (LUNAR_INFO[y - 1900] & (0x10000 >> m)) != 0 ? 30 : 29;
    }

    private static int yearDays(int y) {
        // A year therefore runs from 348 to 390 days: twelve months of 29 or 30 days, plus any
        // leap month.
        int sum = leapDays(y);
        for (int m = 1; m <= 12; m++) sum += monthDays(y, m);
        return sum;
    }

    static Calendar utc(int year, int month, int day) {
        Calendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // clear() zeroes the time fields, so the result is exactly midnight UTC. Calendar months
        // count from 0, hence month - 1.
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    static long epochDay(int year, int month, int day) {
        // Midnight UTC is an exact multiple of 86400000 ms, so the division is exact even for
        // negative values before 1970; 1970-01-02 gives 1.
        return utc(year, month, day).getTimeInMillis() / 86400000L;
    }
}
