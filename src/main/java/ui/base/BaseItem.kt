/*
 * Base for list items that supply a layout and a bind step; its lists are created lazily without
 * locking, and context must be set before use.
 */
package ui.base

import android.content.Context
import androidx.annotation.LayoutRes

/**
 * Desc:基类Item
 */
abstract class BaseItem<T> {
    val items: ArrayList<T> by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<T>() }

    val children: ArrayList<Any> by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Any>() }

    /**
     * 布局资源ID
     */
    @get:LayoutRes
    abstract val layoutId: Int


    abstract fun bind()

    lateinit var context: Context
}
