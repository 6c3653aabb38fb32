package com.welsalia.base.arch.list

import androidx.recyclerview.widget.DiffUtil

/** The maker's framework class, written from its callers: list helpers. */
object ListHelper {
    @JvmStatic
    fun <T : Any> getSimpleItemCallback(): DiffUtil.ItemCallback<T> = ListHelperGetSimpleItemCallbackClosure()
}
