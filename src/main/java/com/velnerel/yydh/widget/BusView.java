/*
 * Draws a row of bus icons along a track that is divided into eight columns, with one icon for
 * each entry in the list passed to setBusesRes. Each bus's x position is its dis_stat value times
 * the width of the track image. The constructor loads the bus and track bitmaps to get the icon
 * height and the column width. onMeasure makes the view as tall as the icon plus vertical padding,
 * and setBusesRes stores the list and requests a redraw.
 */
package com.velnerel.yydh.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import com.velnerel.yydh.R;
import com.velnerel.yydh.data.net.response.rtbus.BusesRes;

import java.util.List;

public class BusView extends View {

    public int measuredWidth = 0;

    public final Bitmap busIcon;
    public final Paint paint;

    public final int columnCount = 8;

    public int iconHeight;
    public int iconWidth;

    public BusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        // 获取属性值
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.MyBusView);
        if (null != typedArray) {
            typedArray.getDimensionPixelOffset(R.styleable.MyBusView_bus_item_space, 0);
            typedArray.recycle();
        }
        // 读取资源图片
        busIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_bus);
        Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_bus_track);
        if (busIcon != null) {
            iconHeight = busIcon.getHeight();
        }
        if (bgBitmap != null) {
            iconWidth = bgBitmap.getWidth();
        }

        // 抗锯齿
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);

        Scroller scroller = new Scroller(context);
    }


    public List<BusesRes> buses;

    @Override
    public final void onDraw(Canvas canvas) {
        int cellWidth = this.getWidth() / columnCount;
        // Nothing is drawn until setBusesRes has supplied a non-empty list.
        if (buses == null || buses.size() == 0 || buses.size() <= 0) {
            return;
        }
        for (int i = 0; i < buses.size(); i++) {
            BusesRes item = buses.get(i);
            int disStat = item.getDis_stat();
            int firstCount = disStat / (columnCount - 1);
            int lastCount = disStat % (columnCount - 1);
            int h = getPaddingTop();
            float nowPostionX;
            // Values from 0 to columnCount are multiplied directly. Other values are split into
            // whole groups of seven columns plus a remainder, which gives the same position. For
            // example, dis_stat 10 gives firstCount 1 and lastCount 3, so x = 3w + 7w = 10w.
            if (disStat < 0 || disStat > columnCount) {
                nowPostionX = lastCount * iconWidth + (columnCount - 1) * firstCount * iconWidth;
            } else {
                nowPostionX = disStat * iconWidth;
            }
            // All icons use the same y, the top padding.
            canvas.drawBitmap(busIcon, nowPostionX, h, paint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width comes from the spec size whatever the mode is. The height is the bus icon
        // height plus vertical padding, and iconHeight stays 0 if the bus bitmap failed to decode.
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = iconHeight + getPaddingBottom() + getPaddingTop();
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Stores a reference to the caller's list rather than a copy, so later changes to that list
     * show on the next redraw.
     */
    public synchronized void setBusesRes(List<BusesRes> buses) {
        this.buses = buses;
        invalidate();
    }


}
