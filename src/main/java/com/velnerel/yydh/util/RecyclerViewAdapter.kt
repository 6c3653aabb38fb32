package com.velnerel.yydh.util

import com.velnerel.yydh.ui.base.BaseRecyclerViewAdapter

fun <T> BaseRecyclerViewAdapter.updateAdapterList(list: List<T>?) {
    list?.run { setItems(if (this.isNotEmpty()) this as MutableList<T> else mutableListOf()) }
}
