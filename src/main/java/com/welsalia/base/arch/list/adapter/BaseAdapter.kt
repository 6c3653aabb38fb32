package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * A ListAdapter whose rows are bindings of getLayoutId()
 * (default: the layout id given); the item goes to variable variableId and, when not 0, the position to positionVariableId.
 */
abstract class BaseAdapter<T, VB : ViewDataBinding>(
    val variableId: Int,
    private val defaultLayoutId: Int = 0,
    val positionVariableId: Int = 0,
    callback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, BaseViewHolder<VB>>(callback) {

    open fun getLayoutId(): Int = defaultLayoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> {
        val binding = DataBindingUtil.inflate<VB>(LayoutInflater.from(parent.context), getLayoutId(), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<VB>, position: Int) {
        holder.binding.setVariable(variableId, getItem(position))
        if (positionVariableId != 0) {
            holder.binding.setVariable(positionVariableId, position)
        }
        holder.binding.executePendingBindings()
    }
}
