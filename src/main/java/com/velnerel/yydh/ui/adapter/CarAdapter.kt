/*
 * Binds each Car row by setting the item variable on the row's data binding. The cast holds
 * because BaseRecyclerViewAdapter creates a BaseDataBindingHolder for every row.
 */
package com.velnerel.yydh.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velnerel.yydh.R
import com.velnerel.yydh.database.table.Car
import com.velnerel.yydh.databinding.ItemCarBinding
import com.velnerel.yydh.ui.base.BaseRecyclerViewAdapter

class CarAdapter : BaseRecyclerViewAdapter<Car, ItemCarBinding>(R.layout.item_car) {
    override fun convert(holder: BaseViewHolder, item: Car) {
        (holder as BaseDataBindingHolder<ItemCarBinding>).dataBinding?.let {
            // A row whose layout produced no binding is left unbound.
            it.item = item
        }
    }
}
