package com.velnerel.yydh.ui.base

import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseRecyclerViewAdapter<T, BD : ViewDataBinding>(
    @LayoutRes layoutResId: Int
) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, null) {

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = super.j_5(parent, viewType) as BaseDataBindingHolder<*>
        parent.findViewTreeLifecycleOwner()?.let { owner ->
            holder.dataBinding?.lifecycleOwner = owner
        }
        return holder
    }

    final override fun j_5(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val holder = super.j_5(parent, viewType) as BaseDataBindingHolder<*>
        parent.findViewTreeLifecycleOwner()?.let { owner ->
            holder.dataBinding?.lifecycleOwner = owner
        }
        return holder
    }
}
