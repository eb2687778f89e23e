package cn.torretia.newmymvpkotlin.tool;

import java.util.Calendar;

import cn.torretia.newmymvpkotlin.config.MyConstant;

/** Day counts for the countdown and anniversary widgets. */
public class BaseCalendar {

    /**
     * Days from today to a date.
     *
     * @param type    MyConstant.MEW_TYPE (1) for a solar date, MyConstant.LUNAR_TYPE (2) for a lunar one
     * @param month   1-12
     * @param isCycle true: the date itself while still ahead, else the next yearly occurrence of the
     *                month and day (0 on the day itself; a 29 February falls on the 28th in common
     *                years); false: the date itself, negative once past
     */
    public static int getBirthday(int type, int year, int month, int day, boolean isCycle) {
        Calendar now = Calendar.getInstance();
        return getBirthday(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DATE),
                type, year, month, day, isCycle);
    }

    static int getBirthday(int todayYear, int todayMonth, int todayDay,
                           int type, int year, int month, int day, boolean isCycle) {
        long today = LunarCalender.epochDay(todayYear, todayMonth, todayDay);
        if (!isCycle) return (int) (epochDay(type, year, month, day) - today);
        int y = type == MyConstant.LUNAR_TYPE ? LunarCalender.toLunar(todayYear, todayMonth, todayDay)[0] : todayYear;
        for (y = Math.max(y, year); ; y++) {
            long d = epochDay(type, y, month, day);
            if (d >= today) return (int) (d - today);
        }
    }

    private static long epochDay(int type, int year, int month, int day) {
        if (type == MyConstant.LUNAR_TYPE) {
            int[] s = LunarCalender.toSolar(year, month, day);
            if (s == null) throw new IllegalArgumentException("Lunar year out of 1900-2100: " + year);
            return LunarCalender.epochDay(s[0], s[1], s[2]);
        }
        int max = LunarCalender.utc(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        return LunarCalender.epochDay(year, month, Math.min(day, max));
    }
}
