/*
 * A LinearLayout that adds no behavior of its own; it only passes the context and the XML
 * attributes to the parent constructor.
 */
package com.velnerel.yydh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class BusLinearLayout extends LinearLayout {

    public BusLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        new ArrayList<>();
    }


}
