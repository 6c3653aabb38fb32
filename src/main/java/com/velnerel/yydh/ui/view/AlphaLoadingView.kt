/*
 * Shows a horizontal row of identical icons and lights them one after another by fading each from
 * a dim alpha to fully opaque, giving a stepwise progress indicator. The items are built once on
 * attach. Each finished animation asks shouldContinueNextAnimation whether to chain into the next
 * item, so the pause point, a lifecycle stop, a suspend and the last item all end the chain.
 * animatorItemIndex holds the last item whose animation began, and the resume, continue and finish
 * paths share it to know where to pick up. Lifecycle callbacks arrive only after setLifecycle
 * registers the view.
 */
package com.velnerel.yydh.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.velnerel.yydh.R

class AlphaLoadingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    style: Int = 0
) : LinearLayout(context, attributeSet, style), DefaultLifecycleObserver {

    /**
     * Set by suspendLoading and loadingFinish and cleared by continueLoading; while true, the
     * chain stops after the current item.
     */
    private var isSuspend = false

    private var itemCount = 10

    /**
     * Starting alpha as a percentage: the default 30 becomes 0.3, both for idle items and as the
     * animation's start value.
     */
    private var defAlpha = 30

    /**
     * The chain pauses after item suspendItemIndex - 1. With the defaults of 10 items and 8, items
     * 0 to 7 light up (8 × 500 ms = 4 s) and the last two wait for continueLoading.
     */
    private var suspendItemIndex = 8

    private var itemAnimatorDuration = 500

    private var itemImgRes = R.drawable.ic_ffmpeg_item

    private var itemSize = dp2px(context, 16)

    /**
     * True from attach or onResume until onStop; an animation that finishes while this is false
     * does not chain onward.
     */
    private var isResume = false

    private val itemViewList by lazy { mutableListOf<ImageView>() }

    /**
     * Stays -1 until the first animation starts; startLoading acts only while it is still -1.
     */
    private var animatorItemIndex = -1

    private var currentAnimator: ObjectAnimator? = null

    var onLoadingFinish: () -> Unit = {}

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        attributeSet?.run {
            val typedArray = context.obtainStyledAttributes(this, R.styleable.AlphaLoadingView)
            itemCount = typedArray.getInt(R.styleable.AlphaLoadingView_itemCount, itemCount)
            defAlpha = typedArray.getInt(R.styleable.AlphaLoadingView_defAlpha, defAlpha)
            suspendItemIndex =
                typedArray.getInt(R.styleable.AlphaLoadingView_suspendItemIndex, suspendItemIndex)
            itemAnimatorDuration = typedArray.getInt(
                R.styleable.AlphaLoadingView_itemAnimatorDuration,
                itemAnimatorDuration
            )
            itemImgRes = typedArray.getResourceId(
                R.styleable.AlphaLoadingView_itemImgSrc,
                itemImgRes
            )

            itemSize = typedArray.getDimensionPixelSize(
                R.styleable.AlphaLoadingView_itemSize,
                itemSize,
            )

            typedArray.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isResume = true
        // Reattaching keeps the existing items instead of adding a second row.
        if (itemViewList.isEmpty()) addItemView()
    }

    override fun onResume(owner: LifecycleOwner) {
        isResume = true
        // 停止时中断的动画从下一项继续
        if (currentAnimator?.isRunning == false && shouldContinueNextAnimation(animatorItemIndex)) {
            startAnimator(animatorItemIndex + 1)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        isResume = false
    }

    private fun addItemView() {
        repeat(itemCount) {
            addView(View(context).apply {
                // A weighted zero-width spacer comes before each item and one comes after the
                // last, giving itemCount + 1 equal gaps that spread the fixed-size icons evenly.
                layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            })

            addView(ImageView(context).apply {
                layoutParams = LayoutParams(itemSize, itemSize)
                setImageResource(itemImgRes)
                alpha = defAlpha.toFloat() / 100
            }.also { itemViewList.add(it) })

            if (it == itemCount - 1) {
                addView(View(context).apply {
                    layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                })
            }
        }
    }

    private fun createAnimator(target: View): ObjectAnimator {
        return ObjectAnimator.ofFloat(
            target, ALPHA,
            defAlpha.toFloat() / 100, 1f
        ).apply {
            duration = itemAnimatorDuration.toLong()
        }
    }

    private fun dp2px(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun start() {
        startLoading()
    }

    private fun shouldContinueNextAnimation(index: Int): Boolean {
        return when {
            // Reaching the last item ends the chain whatever the other flags are; the end listener
            // then reports completion.
            index == itemViewList.size - 1 -> false
            index == suspendItemIndex - 1 -> false
            !isResume -> false
            isSuspend -> false
            else -> true
        }
    }

    private fun startAnimator(index: Int) {
        currentAnimator = createAnimator(itemViewList[index]).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    if (shouldContinueNextAnimation(index)) {
                        startAnimator(index + 1)
                    } else if (index == itemViewList.size - 1) {
                        onLoadingFinish()
                    }
                }

                override fun onAnimationStart(animation: Animator?) {
                    super.onAnimationStart(animation)
                    // Recorded when the animation starts rather than when it ends, so an
                    // interrupted item counts as reached and resuming continues from the item
                    // after it.
                    animatorItemIndex = index
                }
            })
        }

        currentAnimator?.start()
    }

    private fun startLoading() {
        // Once any item has started, later calls are ignored, so start() cannot restart the
        // sequence.
        if (animatorItemIndex != -1) return

        if (currentAnimator?.isRunning != true) {
            startAnimator(0)
        }
    }

    fun setLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    /**
     * 暂停加载
     */
    fun suspendLoading() {
        // Once the last item has begun, or loadingFinish has run, pause, finish and continue all
        // do nothing.
        if (animatorItemIndex == itemViewList.size - 1) return

        isSuspend = true
    }

    /**
     * 结束加载
     */
    fun loadingFinish() {
        if (animatorItemIndex == itemViewList.size - 1) return

        isSuspend = true

        // Jumps straight to the finished look without animating the remaining items; an animation
        // still running ends without chaining because isSuspend is set.
        itemViewList.forEach {
            it.alpha = 1f
        }
        onLoadingFinish()
        // Marks the sequence as being at its last item, so the guards in all three control methods
        // reject later calls.
        animatorItemIndex = itemViewList.size - 1
        isSuspend = true
    }

    /**
     * 继续加载
     */
    fun continueLoading() {
        if (animatorItemIndex == itemViewList.size - 1) return

        isSuspend = false
        // Makes suspendItemIndex - 1 equal the last index, which the first check already handles,
        // so the pause check stops nothing and the chain runs to the end.
        suspendItemIndex = itemViewList.size
        // If an animation is still running, its end listener continues the chain, so only an idle
        // chain is restarted here.
        if (currentAnimator?.isRunning == false && animatorItemIndex < itemViewList.size - 1) {
            startAnimator(animatorItemIndex + 1)
        }
    }
}
