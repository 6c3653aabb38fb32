/*
 * Click handler for a multi-type provider adapter that resolves the clicked row's position, view
 * type and item.
 */
package ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MultiItemClickListener(
    val viewHolder: BaseViewHolder,
    val adapter: BaseProviderMultiAdapter<*>,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val position = viewHolder.getBindingAdapterPosition()
        if (position == RecyclerView.NO_POSITION) return
        val type = viewHolder.getItemViewType()
        // Unlike getOrNull, get throws IndexOutOfBoundsException if the position lies past the end
        // of the data list.
        val item = adapter.data.get(position)
    }
}
