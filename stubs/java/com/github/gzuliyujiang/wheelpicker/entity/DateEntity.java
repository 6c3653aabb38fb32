// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), which no registry serves: a year/month/day value.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;
import java.util.Date;

public class DateEntity {

    /**
     * These values are fixed once made here, with no setters, unlike AndroidPicker's DateEntity.
     */
    private final int year;
    private final int month;
    private final int day;

    private DateEntity(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** month is 1..12 */
    public static DateEntity target(int year, int month, int day) {
        return new DateEntity(year, month, day);
    }

    public static DateEntity target(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new DateEntity(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
