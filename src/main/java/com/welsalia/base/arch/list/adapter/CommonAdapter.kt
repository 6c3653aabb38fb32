package com.welsalia.base.arch.list.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

/** The maker's framework class, written from its callers: a BaseAdapter for any row binding. */
abstract class CommonAdapter<T>(
    variableId: Int,
    layoutId: Int = 0,
    itemCallback: DiffUtil.ItemCallback<T>
) : BaseAdapter<T, ViewDataBinding>(variableId, layoutId, 0, itemCallback)
