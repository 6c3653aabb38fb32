/*
 * Reports a click on a location row to the adapter as that item's index in the adapter's data.
 */
package com.velnerel.yydh.ui.adapter

import android.view.View
import com.velnerel.yydh.database.table.Location

class LocationClickListener(
    val adapter: SearchLocationAdapter,
    val item: Location?
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The index is -1 when item is null, when data is empty, or when indexOf doesn't find the
        // item.
        val pos = if (item != null && adapter.data.isNotEmpty()) {
            adapter.data.indexOf(item)
        } else {
            -1
        }
        adapter.onItemClickListener(pos)
    }

}
