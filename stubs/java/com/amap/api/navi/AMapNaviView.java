// Stand-in for the AMap navigation SDK (an engine): the navigation screen, a plain view in a road colour with a close
// button that reports onNaviCancel; it reports onNaviViewLoaded after onCreate. Nothing else is drawn.
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;

public class AMapNaviView extends FrameLayout {
    private AMapNaviViewListener listener;

    public AMapNaviView(Context context) {
        this(context, null);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AMapNaviView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xFF2E3440);
        ImageButton close = new ImageButton(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(v -> {
            if (listener != null) {
                listener.onNaviCancel();
            }
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    public void onCreate(Bundle savedInstanceState) {
        post(() -> {
            if (listener != null) {
                listener.onNaviViewLoaded();
            }
        });
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
