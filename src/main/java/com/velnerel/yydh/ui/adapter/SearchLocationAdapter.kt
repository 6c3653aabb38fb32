/*
 * Shows search locations as rows that open through LocationClickListener. In delete mode each row
 * also shows a delete icon wired to itemDeleteListener. Both deleteMode and the listener are read
 * in convert, so changing them affects only rows bound afterwards.
 */
package com.velnerel.yydh.ui.adapter

import android.view.View

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velnerel.yydh.R
import com.velnerel.yydh.database.table.Location
import com.velnerel.yydh.databinding.ItemSearchLocationBinding
import com.velnerel.yydh.ui.base.BaseRecyclerViewAdapter


class SearchLocationAdapter(val onItemClickListener: (Int) -> Unit) :
    BaseRecyclerViewAdapter<Location, ItemSearchLocationBinding>(R.layout.item_search_location) {

    var deleteMode: Boolean = false
    /**
     * Defaults to a no-op, so a row bound in delete mode always has some listener.
     */
    var itemDeleteListener: (Location) -> Unit = EmptyLocationAction

    override fun convert(holder: BaseViewHolder, item: Location) {
        (holder as BaseDataBindingHolder<ItemSearchLocationBinding>).dataBinding?.let {
            it.item = item
            // Swiping is turned off on every row.
            it.smlItem.setSwipeEnable(false)
            if (deleteMode) {
                it.ivDelete.visibility = View.VISIBLE
                it.onItemDelClickListener = itemDeleteListener
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so rows keep the same layout
                // in both modes.
                it.ivDelete.visibility = View.INVISIBLE
            }
            // Each bind makes a new listener holding this adapter and the row's item.
            it.llItem.setOnClickListener(
                LocationClickListener(
                    this,
                    item
                )
            )
        }
    }

    private object EmptyLocationAction : (Location) -> Unit {
        override fun invoke(location: Location) {
        }
    }
}
