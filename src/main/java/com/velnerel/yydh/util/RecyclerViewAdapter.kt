/*
 * Replaces the adapter's data with the list; null leaves the adapter untouched, and empty gives a
 * fresh list.
 */
package com.velnerel.yydh.util

import com.velnerel.yydh.ui.base.BaseRecyclerViewAdapter

fun <T> BaseRecyclerViewAdapter<T, *>.updateAdapterList(list: List<T>?) {
    list?.run { setNewInstance(if (this.isNotEmpty()) this as MutableList<T> else mutableListOf()) }
}
