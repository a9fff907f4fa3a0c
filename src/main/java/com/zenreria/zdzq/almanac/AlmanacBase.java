/*
 * Holds the base date and the calendar index fields for an almanac entry. Both constructors call
 * reset first, which gives every field its starting value. The six-argument constructor then
 * replaces date with the given local wall-clock time. Within this class only reset and the
 * constructors assign the fields, and the getters return them as stored.
 */
package com.zenreria.zdzq.almanac;

import java.util.Calendar;
import java.util.Date;

public class AlmanacBase {
    private String lunarText;
    private String yearGanZhi;
    private int weekday;
    private Date date;
    private int festivalIndex;
    private int dayIndex;
    private int dayLevel;
    private int hourIndex;
    private int monthIndex;
    private int zodiacIndex;
    private int lunarLeap;
    private int solarTermIndex;
    private String monthGanZhi;

    public AlmanacBase() {
        reset();
    }

    public AlmanacBase(int year, int month, int day, int hour, int minute, int second) {
        reset();
        Calendar calendar = Calendar.getInstance();
        // month is 1-based here while Calendar's is 0-based, so (2024, 1, 15, ...) becomes January
        // 15. Calendar's default leniency rolls month 13 into the next year, and milliseconds keep
        // the current time's value.
        calendar.set(year, month - 1, day, hour, minute, second);
        date = calendar.getTime();
    }

    private void reset() {
        lunarText = null;
        yearGanZhi = null;
        // Calendar.SUNDAY is 1, so weekday follows Calendar's 1 to 7 numbering.
        weekday = Calendar.SUNDAY;
        date = new Date();
        festivalIndex = 0;
        dayIndex = 0;
        dayLevel = 0;
        hourIndex = 0;
        // monthIndex and zodiacIndex start at 1, while the other indexes start at 0.
        monthIndex = 1;
        zodiacIndex = 1;
        lunarLeap = 0;
        solarTermIndex = 0;
        monthGanZhi = null;
    }

    public String getLunarText() {
        return lunarText;
    }

    public Date getDate() {
        // Returns the stored Date object itself, so changing it changes this instance's date.
        return date;
    }

    public int getFestivalIndex() {
        return festivalIndex;
    }

    public int getZodiacIndex() {
        return zodiacIndex;
    }

    public int getSolarTermIndex() {
        return solarTermIndex;
    }

    public int getDayIndex() {
        return dayIndex;
    }

    public int getDayLevel() {
        return dayLevel;
    }

    public String getYearGanZhi() {
        return yearGanZhi;
    }

    public String getMonthGanZhi() {
        return monthGanZhi;
    }

    public int getHourIndex() {
        return hourIndex;
    }

    public int getLunarLeap() {
        return lunarLeap;
    }

    public int getWeekday() {
        return weekday;
    }

    public int getMonthIndex() {
        return monthIndex;
    }

}
