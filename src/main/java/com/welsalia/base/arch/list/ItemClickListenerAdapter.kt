package com.welsalia.base.arch.list

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/** An adapter item click that hands on only the position. */
class ItemClickListenerAdapter(private val onClick: (Int) -> Unit) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        onClick(position)
    }
}
