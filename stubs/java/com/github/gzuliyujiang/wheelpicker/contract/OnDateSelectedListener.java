// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), which no registry serves: the date-picked callback
// (shaped for the app's caller, which passes the view first, then year, month 1..12 and day).
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public interface OnDateSelectedListener {
    void onDateSelected(DateWheelLayout view, int year, int month, int day);
}
