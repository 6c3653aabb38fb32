/*
 * Long-click handler tied to one provider. It skips rows without a position, fetches the item by
 * position, and returns false so the long click is not consumed.
 */
package ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseItem
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProviderItemLongClickListener(
    val viewHolder: BaseViewHolder,
    val adapter: BaseProviderMultiAdapter<*>,
    val provider: BaseItem<*>,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val position = viewHolder.getBindingAdapterPosition()
        if (position == RecyclerView.NO_POSITION) return false
        // get throws IndexOutOfBoundsException if the position exceeds the data list.
        val item = adapter.data.get(position)
        return false
    }
}
