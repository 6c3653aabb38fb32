package ui.adapter

import android.util.SparseArray
import android.view.View
import ui.base.BaseItem
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MultiItemClickListener(
    val viewHolder: BaseViewHolder,
    val adapter: BaseProviderMultiAdapter<*>,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val position = viewHolder.getBindingAdapterPosition()
        if (position == -1) return
        val type = viewHolder.getItemViewType()
        // The provider is looked up by view type; a missing type gives null and the cast then
        // throws.
        val provider = (adapter.r.value as SparseArray<*>).get(type) as BaseItem
        // get throws if position is beyond the list.
        val item = adapter.o.get(position)
    }
}
