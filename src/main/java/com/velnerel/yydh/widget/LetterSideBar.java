/*
 * Draws a vertical A–Z index strip and lets the user pick a letter by touching or dragging. The
 * letters are drawn centred in equal slices of the padded height. The selected letter is drawn in
 * red and the others in the normal text colour. Each new letter reached by a down or move event is
 * reported to the listener with moving set to true, and lifting the finger reports the current
 * letter with moving set to false. The width is one letter's width plus horizontal padding.
 */
package com.velnerel.yydh.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.velnerel.yydh.R;

/**
 * 字母对照表
 */
public class LetterSideBar extends View {

    /**
     * Field initializers run after super(), so the view's resources are available here.
     */
    public final int normalColor = getResources().getColor(R.color.color_text_normal);

    public final String[] letters = new String[26];
    public Paint paint;
    /**
     * Null until the first touch. It is compared with letters to skip repeated callbacks and to
     * choose the red colour.
     */
    public String selectedLetter;
    public OnLetterTouchListener letterTouchListener;

    public LetterSideBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // 26个字母
        letters[0] = "A";
        letters[1] = "B";
        letters[2] = "C";
        letters[3] = "D";
        letters[4] = "E";
        letters[5] = "F";
        letters[6] = "G";
        letters[7] = "H";
        letters[8] = "I";
        letters[9] = "J";
        letters[10] = "K";
        letters[11] = "L";
        letters[12] = "M";
        letters[13] = "N";
        letters[14] = "O";
        letters[15] = "P";
        letters[16] = "Q";
        letters[17] = "R";
        letters[18] = "S";
        letters[19] = "T";
        letters[20] = "U";
        letters[21] = "V";
        letters[22] = "W";
        letters[23] = "X";
        letters[24] = "Y";
        letters[25] = "Z";

        paint = new Paint();
        paint.setDither(true);//防抖动
        paint.setAntiAlias(true);//抗锯齿
        // 14 sp is converted to pixels using the display's density and font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        paint.setColor(normalColor);
    }

    @Override
    public final void onDraw(Canvas canvas) {

        int sideBarHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        //每一个字占据的高度
        int eachHeight = sideBarHeight / letters.length;

        for (int index = 0; index < letters.length; index++) {
            int letterWidth = (int) paint.measureText(letters[index]);
            int letterStartX = getWidth() / 2 - letterWidth / 2;
            int letterStartY = index * eachHeight;
            // Moves y to the vertical middle of the slice. For example, index 2 with 20 px slices
            // gives y 50.
            letterStartY = letterStartY + eachHeight / 2;
            //bottom和top是相对于baseline来描述字体的范围。下边界是正值，上边界是负值。这里计算文字垂直居中时基线的偏移
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            // Half the text height minus the descent, added to the centre y to give a baseline
            // that centres the glyphs. For example, top -15 and bottom 4 give (4 + 15) / 2 - 4 =
            // 5.
            int fontMetricsHeight = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;

            if (letters[index].equals(selectedLetter)) {
                // The paint is shared by all letters, so its colour is set for every letter, not
                // only when the colour changes.
                paint.setColor(Color.RED);
                canvas.drawText(letters[index], letterStartX, letterStartY + fontMetricsHeight, paint);
            } else {
                paint.setColor(normalColor);
                canvas.drawText(letters[index], letterStartX, letterStartY + fontMetricsHeight, paint);
            }
        }


    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width is based on the width of "A" only, and the height fills whatever the parent
        // offers.
        int letterWidth = (int) paint.measureText(letters[0]);
        int paddingWidth = getPaddingLeft() + getPaddingRight();
        int measuredWidth = paddingWidth + letterWidth;
        setMeasuredDimension(measuredWidth, MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        int eventAction = event.getAction();
        int index;
        switch (eventAction) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                int sideBarHeight = getHeight() - getPaddingTop() - getPaddingBottom();
                int eachHeight = sideBarHeight / letters.length;
                // The float y is cast to int before the division. For example, y 130.7 with 20 px
                // slices gives index 6, which is G. The clamping below keeps drags above or below
                // the bar on A or Z.
                index = (int) y / eachHeight;

                if (index < 0) {
                    index = 0;
                }
                if (index > letters.length - 1) {
                    index = letters.length - 1;
                }
                // Returning here skips the listener and the redraw while the finger stays on the
                // same letter.
                if (letters[index].equals(selectedLetter)) {
                    return true;
                }
                selectedLetter = letters[index];
                if (letterTouchListener != null) {
                    letterTouchListener.onLetterSelected(selectedLetter, true);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Reports the letter selected last, with moving set to false, so the listener can
                // tell that the gesture has ended.
                if (letterTouchListener != null) {
                    letterTouchListener.onLetterSelected(selectedLetter, false);
                }
                break;
        }
        // The event is always consumed, so move and up events keep arriving after the down event.
        return true;
    }

    /**
     * 设置字母选择的监听器
     */
    public void setOnLetterTouchListener(OnLetterTouchListener listener) {
        this.letterTouchListener = listener;
    }

    /**
     * 字母选择的监听器
     */
    public interface OnLetterTouchListener {

        /**
         * moving is true while the finger is down and reaches a new letter, and false when the
         * finger is lifted.
         */
        void onLetterSelected(String letter, boolean moving);


    }
}
