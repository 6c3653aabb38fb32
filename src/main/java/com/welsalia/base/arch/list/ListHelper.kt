/*
 * Gives DiffUtil item callbacks that compare items by equals.
 */
package com.welsalia.base.arch.list

import androidx.recyclerview.widget.DiffUtil

/** List helpers. */
object ListHelper {
    @JvmStatic
    fun <T : Any> getSimpleItemCallback(): DiffUtil.ItemCallback<T> = ListHelperGetSimpleItemCallbackClosure()
}
