// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), which no registry serves: a plain working date
// picker made of three NumberPickers (year, month, day) kept inside a start..end range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;
import java.util.Date;

public class DateWheelLayout extends LinearLayout {

    /**
     * Plain Android NumberPickers stand in for AndroidPicker's own wheel views, so the library's
     * date labels, styling and wheel options are absent here.
     */
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private DateEntity startValue;
    private DateEntity endValue;
    private OnDateSelectedListener onDateSelectedListener;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        DateEntity today = DateEntity.target(new Date());
        startValue = today;
        endValue = today;
        select(today.getYear(), today.getMonth(), today.getDay());
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            select(yearWheel.getValue(), monthWheel.getValue(), dayWheel.getValue());
            if (onDateSelectedListener != null) {
                onDateSelectedListener.onDateSelected(this, yearWheel.getValue(), monthWheel.getValue(),
                        dayWheel.getValue());
            }
        });
        addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Range start..end (inclusive); defaultValue (may be null) is selected, else the selection is kept in range. */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        if (defaultValue != null) {
            setDefaultValue(defaultValue);
        } else {
            select(yearWheel.getValue(), monthWheel.getValue(), dayWheel.getValue());
        }
    }

    public void setDefaultValue(DateEntity value) {
        select(value.getYear(), value.getMonth(), value.getDay());
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        this.onDateSelectedListener = onDateSelectedListener;
    }

    private void select(int year, int month, int day) {
        int key = year * 10000 + month * 100 + day;
        int startKey = startValue.getYear() * 10000 + startValue.getMonth() * 100 + startValue.getDay();
        int endKey = endValue.getYear() * 10000 + endValue.getMonth() * 100 + endValue.getDay();
        if (key < startKey) {
            year = startValue.getYear();
            month = startValue.getMonth();
            day = startValue.getDay();
        } else if (key > endKey) {
            year = endValue.getYear();
            month = endValue.getMonth();
            day = endValue.getDay();
        }
        setWheel(yearWheel, startValue.getYear(), endValue.getYear(), year);
        int minMonth = year == startValue.getYear() ? startValue.getMonth() : 1;
        int maxMonth = year == endValue.getYear() ? endValue.getMonth() : 12;
        month = Math.max(minMonth, Math.min(maxMonth, month));
        setWheel(monthWheel, minMonth, maxMonth, month);
        int minDay = year == startValue.getYear() && month == startValue.getMonth() ? startValue.getDay() : 1;
        int maxDay = year == endValue.getYear() && month == endValue.getMonth() ? endValue.getDay() : daysIn(year, month);
        setWheel(dayWheel, minDay, maxDay, Math.max(minDay, Math.min(maxDay, day)));
    }

    private static void setWheel(NumberPicker wheel, int min, int max, int value) {
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
        wheel.setValue(value);
    }

    private static int daysIn(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
