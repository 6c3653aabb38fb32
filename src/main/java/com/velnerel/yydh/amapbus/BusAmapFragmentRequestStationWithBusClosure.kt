/*
 * Binds a list of StationsRes into item_bus_station rows. The base CommonAdapter binds each item
 * to BR.viewModel. This override then sets, per row, the arrival icon, the name color and the
 * lineIv visibility.
 */
package com.velnerel.yydh.amapbus

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.velnerel.yydh.BR
import com.velnerel.yydh.R
import com.velnerel.yydh.data.net.response.rtbus.StationsRes
import com.velnerel.yydh.databinding.ItemBusStationBinding

class BusAmapFragmentRequestStationWithBusClosure(private val arrivedPosition: Int, private val fragment: BusAmapFragment, private val stations: List<StationsRes>, itemCallback: DiffUtil.ItemCallback<StationsRes>) :
    CommonAdapter<StationsRes>(
        BR.viewModel, 0,
        itemCallback = itemCallback
    ) {

    override fun getLayoutId(): Int = R.layout.item_bus_station

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val itemBinding = holder.binding as ItemBusStationBinding

        // arrivedPosition counts from one, so a value of 3 highlights the row at position 2. Both
        // branches set visibility and color because recycled rows keep the previous row's state.
        if (arrivedPosition == position + 1) {
            itemBinding.arrviedStationIv.visibility = View.VISIBLE
            itemBinding.busStationNameTv.setTextColor(fragment.resources.getColor(R.color.color_bus_arrived))
        } else {
            itemBinding.arrviedStationIv.visibility = View.GONE
            itemBinding.busStationNameTv.setTextColor(fragment.resources.getColor(R.color.color_text_normal))
        }

        // Only the last row, at position stations.size - 1, hides lineIv, so no line trails below
        // the final station.
        if (position == stations.size - 1) {
            itemBinding.lineIv.visibility = View.GONE
        } else {
            itemBinding.lineIv.visibility = View.VISIBLE
        }
    }
}
