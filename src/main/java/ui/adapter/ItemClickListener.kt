/*
 * Click handler shared by two list setups, chosen by clickMode. Mode 0 resolves the clicked row of
 * a binder adapter and stops there. Any other mode toggles the expand/collapse label of a
 * nearby-bus row and asks the owning fragment to redraw its bus names. The constructor values are
 * cast on each click, so a mode paired with the wrong holder, adapter or data type throws
 * ClassCastException.
 */
package ui.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velnerel.yydh.R
import com.velnerel.yydh.data.net.response.rtbus.ptnear.PtnearList
import com.velnerel.yydh.databinding.ItemNearbyBusBinding
import com.velnerel.yydh.home.HomeLocationedFragment

class ItemClickListener(
    val viewHolder: RecyclerView.ViewHolder,
    val adapter: RecyclerView.Adapter<*>,
    val itemData: Any?,
    val clickMode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickMode) {
            0 -> {
                val baseVh = viewHolder as BaseViewHolder
                val baseAdapter = adapter as BaseBinderAdapter
                val data = itemData as BaseItemBinder<*, *>
                val position = baseVh.getBindingAdapterPosition()
                // NO_POSITION means the holder has no adapter position, so the click is dropped.
                if (position == RecyclerView.NO_POSITION) return
                // getOrNull turns an out-of-range position into an early return instead of an
                // exception.
                val item = baseAdapter.data.getOrNull(position)
                    ?: return
            }
            else -> {
                val arch = viewHolder as com.welsalia.base.arch.list.adapter.BaseViewHolder<*>
                val fragmentAdapter = adapter as HomeLocationedFragment.MyBaseAdapter
                val ptNearItem = itemData as PtnearList
                
                val tvText = (arch.binding as ItemNearbyBusBinding).collaspTv.text.toString()
                // The current label decides the direction: when it equals the literal, the row
                // expands and the label switches to the collapse string.
                val isExpand = TextUtils.equals(tvText, "展开")
                val binding = arch.binding as ItemNearbyBusBinding
                
                var expanded = false
                if (isExpand) {
                    binding.collaspTv.isSelected = true
                    binding.collaspTv.text = fragmentAdapter.context.resources.getString(R.string.ahzy_packup)
                    expanded = true
                } else {
                    binding.collaspTv.isSelected = false
                    binding.collaspTv.text = fragmentAdapter.context.resources.getString(R.string.ahzy_expand)
                }
                
                // A null bus list returns here after the label and selected state have already
                // flipped, so only showBusNames is skipped.
                val busList = ptNearItem.buslist ?: return
                // The expanded flag passed here is true only when the label matched the literal
                // above.
                fragmentAdapter.fragment.showBusNames(
                    binding.nearbyBusCollasp,
                    binding.collaspBusNum,
                    busList,
                    ptNearItem.title.toString(),
                    expanded
                )
            }
        }
    }
}
