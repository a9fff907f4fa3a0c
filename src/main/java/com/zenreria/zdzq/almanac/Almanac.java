/*
 * Builds a Lunar once in the constructor from the base class's date and answers every getter from
 * it or from its EightChar, so the texts stay fixed for the object's whole life. The getters add
 * labels and spacing around the library's values, and lists are joined with single spaces.
 */
package com.zenreria.zdzq.almanac;

import com.nlf.calendar.EightChar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.Calendar;

/**
 * The almanac texts for the moment that AlmanacBase holds, computed with cn.6tail:lunar.
 */
public class Almanac extends AlmanacBase {
    private final Lunar lunar;
    private final EightChar eightChar;

    public Almanac(int year, int month, int day, int hour, int minute, int second) {
        super(year, month, day, hour, minute, second);
        // Read in this device's time zone, as AlmanacBase set it; Lunar.fromDate would read it in GMT+8.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getDate());
        lunar = Solar.fromCalendar(calendar).getLunar();
        eightChar = lunar.getEightChar();
    }

    public String getSolarDateText() {
        // For 2024-01-15 10:40:30, toYmdHms gives 2024-01-15 10:40:30 and the week text is 一, so
        // the result is 2024-01-15 10:40:30 星期一.
        return lunar.getSolar().toYmdHms() + " 星期" + lunar.getSolar().getWeekInChinese();
    }

    public String getLunarDateText() {
        return lunar.toString();
    }

    public String getLunarYearText() {
        // The year's stem-branch plus its zodiac animal. For example, a date in January 2024 still
        // falls before the lunar new year and gives 癸卯兔年.
        return lunar.getYearInGanZhi() + lunar.getYearShengXiao() + "年";
    }

    public String getLunarMonthText() {
        return lunar.getMonthInChinese() + "月";
    }

    public String getLunarDayText() {
        return lunar.getDayInChinese();
    }

    public String getLunarHourText() {
        // getTimeZhi gives the branch of the two-hour period, so 23:05 yields 子时.
        return lunar.getTimeZhi() + "时";
    }

    public String getYearGanZhiText() {
        return lunar.getYearInGanZhi();
    }

    public String getMonthGanZhiText() {
        return lunar.getMonthInGanZhi();
    }

    public String getDayGanZhiText() {
        return lunar.getDayInGanZhi();
    }

    public String getHourGanZhiText() {
        return lunar.getTimeInGanZhi();
    }

    public String getYearNaYin() {
        return lunar.getYearNaYin();
    }

    public String getMonthNaYin() {
        return lunar.getMonthNaYin();
    }

    public String getDayNaYin() {
        return lunar.getDayNaYin();
    }

    public String getHourNaYin() {
        return lunar.getTimeNaYin();
    }

    public String getYearWuXing() {
        return eightChar.getYearWuXing();
    }

    public String getMonthWuXing() {
        return eightChar.getMonthWuXing();
    }

    public String getDayWuXing() {
        return eightChar.getDayWuXing();
    }

    public String getHourWuXing() {
        return eightChar.getTimeWuXing();
    }

    public String getYiText() {
        // If the library returns an empty list, only the label and one space remain.
        return "宜 " + String.join(" ", lunar.getDayYi());
    }

    public String getJiText() {
        return "忌 " + String.join(" ", lunar.getDayJi());
    }

    public String getChongText() {
        return "冲 " + lunar.getDayChongDesc();
    }

    public String getShaText() {
        return "煞 " + lunar.getDaySha();
    }

    public String getZhiXingText() {
        return "值 " + lunar.getZhiXing();
    }

    public String getPengZuText() {
        return "彭祖百忌 " + lunar.getPengZuGan() + " " + lunar.getPengZuZhi();
    }

    public String getTaiShenText() {
        return "胎神 " + lunar.getDayPositionTai();
    }

    public String getXiuText() {
        // Joins the lodge, its element and its animal with no separators between them, then adds a
        // space and the lodge's luck.
        return "星宿 " + lunar.getXiu() + lunar.getZheng() + lunar.getAnimal() + " " + lunar.getXiuLuck();
    }

    public String getJiShenText() {
        return "吉神 " + String.join(" ", lunar.getDayJiShen());
    }
}
