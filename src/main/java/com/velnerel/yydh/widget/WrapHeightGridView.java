/*
 * A GridView whose height is measured with an AT_MOST spec of Integer.MAX_VALUE >> 2, large enough
 * that all rows fit, so it takes the full height of its content, for example inside a scrolling
 * parent.
 */
package com.velnerel.yydh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class WrapHeightGridView extends GridView {

    public WrapHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
