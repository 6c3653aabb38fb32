/*
 * Long-click handler for a binder adapter row. It resolves the row's position, looks up the binder
 * for the holder's view type and the item at that position, then reports the long click as not
 * consumed in every case.
 */
package ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ItemLongClickListener(
    val viewHolder: BaseViewHolder,
    val adapter: BaseBinderAdapter,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val position = viewHolder.getBindingAdapterPosition()
        if (position == RecyclerView.NO_POSITION) return false
        adapter.getItemBinder(viewHolder.getItemViewType())
        val item = adapter.data.getOrNull(position)
            ?: return false
        return false
    }
}
