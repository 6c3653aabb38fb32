/*
 * A RecyclerView for a LinearLayoutManager that can be collapsed to a set number of rows or
 * expanded to fit every item. onMeasure measures the attached children to get one row height. When
 * expanded, the view is sized to all items; when collapsed, it is sized to defaultRow rows plus
 * padding. setExpand and setmDefaultRow change this state and call invalidate.
 */
package com.velnerel.yydh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

//适用于线性布局管理器
public class CollaspLineRecyclerView extends RecyclerView {

    /**
     * Holds the height of the last attached child that was measured, and this value is used as the
     * height of every row.
     */
    public int itemHeight;
    /**
     * itemHeight times the adapter's item count, set during onMeasure.
     */
    public int totalHeight;

    public int getItemWidth() {
        return 0;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public int defaultRow;
    public boolean expanded = false;

    public CollaspLineRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置是否展开
     *
     * @param flag 是否展开
     */
    public synchronized void setExpand(boolean flag) {
        expanded = flag;
        invalidate();
    }

    public synchronized void setmDefaultRow(int defaultRow) {
        this.defaultRow = defaultRow;
        invalidate();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = 0;
        Adapter adapter = getAdapter();
        // Without an adapter, or with no items, the size from the RecyclerView measure pass is
        // kept.
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        if (count <= 0) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        for (int i = 0; i < count; i++) {
            // Children that are not attached come back null and are skipped, so the last attached
            // child sets the height. For example, 20 items with 6 attached give itemHeight from
            // child 5 and totalHeight = 20 × that height.
            View child = layoutManager.getChildAt(i);
            if (child != null) {
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                int widthSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft()
                        + getPaddingRight(), lp.width);
                int heightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop()
                        + getPaddingBottom(), lp.height);
                child.measure(widthSpec, heightSpec);
                itemHeight = child.getMeasuredHeight();
                totalHeight = itemHeight * count;
            }
        }
        // The expanded height is the item total only; padding is not added.
        if (expanded) {

            sizeHeight = totalHeight;
        } else if (defaultRow == 1) {
            sizeHeight = itemHeight;
        } else {
            //加上padding
            int paddingTopSpace = getPaddingTop();
            int paddingBottomSpace = getPaddingBottom();
            // The collapsed height is defaultRow rows plus whichever vertical padding is positive.
            // For example, 3 rows of 40 px with 8 px top padding and 0 bottom padding give 128 px.
            // The early returns set the same size as the final call would.
            if (paddingTopSpace > 0 && paddingBottomSpace <= 0) {
                sizeHeight = defaultRow * itemHeight + paddingTopSpace;
                setMeasuredDimension(sizeWidth, sizeHeight);
                return;
            } else if (paddingBottomSpace > 0 && paddingTopSpace <= 0) {
                sizeHeight = defaultRow * itemHeight + paddingBottomSpace;
            } else if (paddingTopSpace > 0 && paddingBottomSpace > 0) {
                sizeHeight = defaultRow * itemHeight + paddingBottomSpace + paddingTopSpace;
                setMeasuredDimension(sizeWidth, sizeHeight);
                return;
            } else {
                sizeHeight = defaultRow * itemHeight;
            }
        }
        setMeasuredDimension(sizeWidth, sizeHeight);
    }

}
