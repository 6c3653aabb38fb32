/*
 * Handles a tap on the collect toggle of a nearby bus row. It builds a LuXianBusRes from the row
 * at position, launches either the cancel action or the collect action depending on the row's
 * iscollect flag, and then resubmits the list to the adapter.
 */
package com.velnerel.yydh.home

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.yydh.data.bean.NearbyBusBean
import com.velnerel.yydh.data.net.response.rtbus.luxian.LuXianBusRes
import kotlinx.coroutines.launch

/**
 * 收藏/取消收藏按钮点击监听
 */
class NearbyBusClickListener(
    private val nearbyBusList: List<NearbyBusBean>,
    private val position: Int,
    private val fragment: HomeLocationedFragment,
    private val adapter: ListAdapter<NearbyBusBean, *>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The end station is passed before the start station in this argument order.
        val res = LuXianBusRes(
            nearbyBusList[position].staEnd,
            nearbyBusList[position].staStar,
            nearbyBusList[position].bus_linestrid,
            nearbyBusList[position].bus_linenum,
            nearbyBusList[position].bus_staname
        )
        // the check box's two-way binding has already flipped iscollect to the new state
        if (!nearbyBusList[position].iscollect) {
            // Both actions run in the fragment's lifecycleScope, so they are cancelled when the
            // fragment's lifecycle is destroyed.
            fragment.lifecycleScope.launch {
                CancelCollectNearbyBus(fragment, res)(this)
            }
        } else {
            fragment.lifecycleScope.launch {
                CollectNearbyBus(fragment, res)(this)
            }
        }
        adapter.submitList(nearbyBusList)
    }
}
