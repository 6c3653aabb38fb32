/*
 * Self-drawn two-state switch: a pill-shaped track, blue when on and grey when off, with a white
 * knob at the matching end. When a listener is set, it decides whether a click really changes the
 * state. setOpened is the only way the state moves, and it redraws only on a real change.
 */
package com.velnerel.yydh.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * An on/off switch. A tap asks the state listener (toggleToOn / toggleToOff), which sets the new state with
 * setOpened; with no listener the tap switches it directly.
 */
class SwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnStateChangedListener {
        fun toggleToOn(view: SwitchView?)
        fun toggleToOff(view: SwitchView?)
    }

    var isOpened: Boolean = false
        private set

    private var listener: OnStateChangedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        isClickable = true
        setOnClickListener {
            val l = listener
            when {
                l == null -> setOpened(!isOpened)
                isOpened -> l.toggleToOff(this)
                else -> l.toggleToOn(this)
            }
        }
    }

    fun setOpened(opened: Boolean) {
        if (isOpened != opened) {
            isOpened = opened
            invalidate()
        }
    }

    fun setOnStateChangedListener(listener: OnStateChangedListener?) {
        this.listener = listener
    }

    /**
     * Asks for 48×28 dp, e.g. 144×84 px at density 3; resolveSize lets an exact or smaller parent
     * size win.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((48 * density).toInt(), widthMeasureSpec),
            resolveSize((28 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        val w = width.toFloat()
        rect.set(0f, 0f, w, h)
        paint.color = if (isOpened) Color.parseColor("#3673EC") else Color.parseColor("#D5D8DE")
        // A corner radius of half the height gives fully round ends.
        canvas.drawRoundRect(rect, h / 2, h / 2, paint)
        paint.color = Color.WHITE
        // The radius is half the height less a tenth, e.g. 84 px tall gives 33.6 px.
        val r = h / 2 - h * 0.1f
        // The knob centre sits half a height in from either edge, so it lines up with the rounded
        // end.
        canvas.drawCircle(if (isOpened) w - h / 2 else h / 2, h / 2, r, paint)
    }
}
