package com.welsalia.base.arch.list.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

/** A BaseAdapter for any row binding. */
abstract class CommonAdapter<T>(
    variableId: Int,
    layoutId: Int = 0,
    itemCallback: DiffUtil.ItemCallback<T>
) : BaseAdapter<T, ViewDataBinding>(variableId, layoutId, 0, itemCallback)
