package ui.adapter

import android.util.SparseArray
import android.view.View
import ui.base.BaseItem
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MultiItemLongClickListener(
    val viewHolder: BaseViewHolder,
    val adapter: BaseProviderMultiAdapter<*>,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val position = viewHolder.getBindingAdapterPosition()
        if (position == -1) return false
        val type = viewHolder.getItemViewType()
        // The provider is looked up by view type; a missing type gives null and the cast then
        // throws.
        val provider = (adapter.r.value as SparseArray<*>).get(type) as BaseItem
        val item = adapter.o.get(position)
        // Always false, so the long click is never consumed.
        return false
    }
}
