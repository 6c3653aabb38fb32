/*
 * A RecyclerView for a GridLayoutManager that shows either only defaultRow rows or, when expanded,
 * every row of the grid. onMeasure measures the first view of each row to get a row height and
 * adds one such height per row. setExpand and setmDefaultRow store this state and call invalidate.
 * A defaultRow of -1 gives the view zero height and hides it. setVisibility turns GONE into
 * INVISIBLE, so the view still takes part in layout and measuring.
 */
package com.velnerel.yydh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 适用于GridLayoutManager。
 * <br />
 * 可伸缩的循环滚动视图。
 */
public class CollaspRecycleView extends RecyclerView {
    public int spanCount;
    /**
     * Holds the height of the row-leading child measured last. When no such child is attached, it
     * keeps its value from earlier passes.
     */
    public int itemHeight;
    public int totalHeight;

    public int getItemHeight() {
        return itemHeight;
    }

    public int defaultRow;
    public boolean expanded = false;

    public CollaspRecycleView(Context context, AttributeSet attrs) {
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

    @Override
    public void setVisibility(int visibility) {
        if (visibility == GONE) {
            // GONE 改为 INVISIBLE
            super.setVisibility(View.INVISIBLE);
        } else {
            super.setVisibility(visibility);
        }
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
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        if (count <= 0) {

            return;
        }
        GridLayoutManager layoutManager = (GridLayoutManager) getLayoutManager();
        //获取展示个数
        spanCount = layoutManager.getSpanCount();
        //遍历数量
        totalHeight = 0;
        // The loop steps by spanCount, so only the first index of each row is visited. For
        // example, 10 items with 4 spans visit indexes 0, 4 and 8, which makes three rows.
        for (int i = 0; i < count; i = i + spanCount) {
            View child = layoutManager.getChildAt(i);
            if (child != null) {
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                int widthSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft()
                        + getPaddingRight(), lp.width);
                int heightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop()
                        + getPaddingBottom(), lp.height);
                child.measure(widthSpec, heightSpec);
                itemHeight = child.getMeasuredHeight();
            }
            // 未附着的行按已量得的行高计
            totalHeight = totalHeight + itemHeight;
        }
        // The expanded height is the sum of the rows only; padding is not added.
        if (expanded) {

            sizeHeight = totalHeight;
        } else if (defaultRow == 1) {
            // Visibility is set here inside onMeasure, so a later defaultRow other than -1 makes
            // the view visible again on the next measure.
            setVisibility(View.VISIBLE);
            sizeHeight = itemHeight;
        } else if (defaultRow == -1) {
            // The view gets zero height, and the GONE request becomes INVISIBLE through
            // setVisibility above. The view therefore keeps being measured, and a later defaultRow
            // change can show it again.
            sizeHeight = 0;
            setMeasuredDimension(sizeWidth, sizeHeight);
            setVisibility(View.GONE);
            return;
        } else {
            setVisibility(View.VISIBLE);
            //加上padding
            int paddingTopSpace = getPaddingTop();
            int paddingBottomSpace = getPaddingBottom();
            // The collapsed height is defaultRow row heights plus the positive paddings. For
            // example, 2 rows of 60 px with 10 px top and bottom padding give 140 px.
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
