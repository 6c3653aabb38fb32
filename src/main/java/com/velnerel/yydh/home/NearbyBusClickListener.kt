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
    private val nearbyBusList: MutableList<NearbyBusBean>,
    private val position: Int,
    private val fragment: HomeLocationedFragment,
    private val adapter: ListAdapter<NearbyBusBean, RecyclerView.ViewHolder>
) : View.OnClickListener {
    override fun onClick(v: View) {
        val res = LuXianBusRes(
            nearbyBusList[position].staEnd,
            nearbyBusList[position].staStar,
            nearbyBusList[position].bus_linestrid,
            nearbyBusList[position].bus_linenum,
            nearbyBusList[position].bus_staname
        )
        if (nearbyBusList[position].iscollect) {
            fragment.lifecycleScope.launch {
                unfavoriteNearBus(fragment, res)
            }
        } else {
            fragment.lifecycleScope.launch {
                favoriteNearBus(fragment, res)
            }
        }
        adapter.submitList(nearbyBusList)
    }
}
