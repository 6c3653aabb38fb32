/*
 * Long-click handler for a multi-type provider adapter. It reads the row's position, view type and
 * item, and returns false, leaving the long click unconsumed.
 */
package ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MultiItemLongClickListener(
    val viewHolder: BaseViewHolder,
    val adapter: BaseProviderMultiAdapter<*>,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val position = viewHolder.getBindingAdapterPosition()
        if (position == RecyclerView.NO_POSITION) return false
        val type = viewHolder.getItemViewType()
        // get throws IndexOutOfBoundsException if the position is beyond the end of the data list.
        val item = adapter.data.get(position)
        return false
    }
}
