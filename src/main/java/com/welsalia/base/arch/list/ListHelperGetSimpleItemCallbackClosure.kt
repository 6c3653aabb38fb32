/*
 * Compares list items by equals for DiffUtil.
 */
package com.welsalia.base.arch.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/** The item callback ListHelper.getSimpleItemCallback() gives (same item = equal item). */
class ListHelperGetSimpleItemCallbackClosure<T : Any> : DiffUtil.ItemCallback<T>() {
    /**
     * Identity also uses equals, so an edited item reads as removed and inserted, not as changed.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
