/*
 * Returns true for every touch, consuming it before the view's own handling.
 */
package com.velnerel.yydh.home;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        return true;
    }
}
