/*
 * A RecyclerView whose width is measured with an AT_MOST spec of Integer.MAX_VALUE >> 2 instead of
 * the parent's spec, so it sizes to its content width. The height spec is passed through
 * unchanged.
 */
package com.velnerel.yydh.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 宽度按内容自适应的RecyclerView
 */
public class WrapWidthRecyclerView extends RecyclerView {

    public WrapWidthRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    // 不可用，调用即抛出异常
    public WrapWidthRecyclerView() {
        super(null);
        throw null;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(expandSpec, heightMeasureSpec);
    }

}
