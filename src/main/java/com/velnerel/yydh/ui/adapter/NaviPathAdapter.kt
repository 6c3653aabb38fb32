/*
 * Binds each navigation path row with three values: its item, its index among the data rows, and
 * the shared selected index. The layout can then relate its own position to the current selection.
 */
package com.velnerel.yydh.ui.adapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velnerel.yydh.R
import com.velnerel.yydh.data.entity.NaviPath
import com.velnerel.yydh.databinding.ItemNaviPathBinding
import com.velnerel.yydh.ui.base.BaseRecyclerViewAdapter

class NaviPathAdapter(
    selectIndex: MutableLiveData<Int>
) : BaseRecyclerViewAdapter<NaviPath, ItemNaviPathBinding>(R.layout.item_navi_path) {

    /**
     * Rows get the selection read-only, and the holder of the MutableLiveData changes it. Row
     * layouts observe it through the lifecycle owner that BaseRecyclerViewAdapter sets on each
     * binding.
     */
    private val selectIndex: LiveData<Int> = selectIndex

    override fun convert(holder: BaseViewHolder, item: NaviPath) {
        (holder as BaseDataBindingHolder<ItemNaviPathBinding>).dataBinding?.let {
            it.item = item
            // Header rows are subtracted from the position. With one header, the row at adapter
            // position 3 gets 2. The value is -1 when the adapter holds no data.
            it.position = if (null != item && data.isNotEmpty()) {
                holder.bindingAdapterPosition - headerLayoutCount
            } else -1
            it.selectIndex = selectIndex
        }
    }
}
