/*
 * Click handler tied to one provider. It drops clicks on rows without a position and otherwise
 * fetches the row's item.
 */
package ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseItem
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProviderItemClickListener(
    val viewHolder: BaseViewHolder,
    val adapter: BaseProviderMultiAdapter<*>,
    val provider: BaseItem<*>,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val position = viewHolder.getBindingAdapterPosition()
        if (position == RecyclerView.NO_POSITION) return
        // get throws IndexOutOfBoundsException when the position exceeds the data list.
        val item = adapter.data.get(position)
    }
}
