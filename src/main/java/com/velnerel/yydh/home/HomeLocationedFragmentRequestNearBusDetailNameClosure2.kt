/*
 * Shows the nearby buses at one station as a list. On every bind it attaches two new click
 * listeners to the row. One handles the collect button and the other handles the row body.
 */
package com.velnerel.yydh.home

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.velnerel.yydh.BR
import com.velnerel.yydh.R
import com.velnerel.yydh.data.bean.NearbyBusBean
import com.velnerel.yydh.databinding.ItemNearbyBusDetailBinding

/**
 * The listeners index into nearbyBuses, the list passed in here, and not into any list the base
 * adapter keeps. The two must stay in step.
 */
class HomeLocationedFragmentRequestNearBusDetailNameClosure2(
    val nearbyBuses: List<NearbyBusBean>,
    val owner: HomeLocationedFragment,
    val stationName: String,
    callback: DiffUtil.ItemCallback<NearbyBusBean>
) :
    BaseAdapter<NearbyBusBean, ItemNearbyBusDetailBinding>(
        BR.viewModel,
        0,
        0,
        callback = callback
    ) {

    override fun getLayoutId(): Int = R.layout.item_nearby_bus_detail

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemNearbyBusDetailBinding>,
        position: Int
    ) {
        // The base binding runs first, and the listeners are set on its binding afterwards.
        super.onBindViewHolder(holder, position)

        holder.binding.let {

            // The bound position is captured when the row is bound. This listener is also given
            // the adapter itself.
            it.clickCollect.setOnClickListener(
                NearbyBusClickListener(
                    nearbyBuses,
                    position,
                    owner,
                    this@HomeLocationedFragmentRequestNearBusDetailNameClosure2
                )
            )
            it.clickBody.setOnClickListener(
                OpenBusAmapClickListener(
                    owner,
                    nearbyBuses,
                    position,
                    stationName
                )
            )
        }
    }
}
