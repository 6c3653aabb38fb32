/*
 * Lists saved routes by reading the map fragment's navigationList directly for both the count and
 * each row. Taps are sent back to the fragment to replan a route from its start or end, or to
 * delete it.
 */
package com.velnerel.yydh.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.yydh.R
import com.velnerel.yydh.databinding.ItemHomeNavigationBinding

class NavigationAdapter(private val fragment: MapFragment) : RecyclerView.Adapter<MapFragment.NavigationViewHolder>() {

    /**
     * The list is read live rather than copied, so the fragment must notify the adapter after
     * changing it, or rows and count will disagree.
     */
    override fun getItemCount(): Int {
        return fragment.navigationList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapFragment.NavigationViewHolder {
        val binding = DataBindingUtil.inflate<ItemHomeNavigationBinding>(LayoutInflater.from(parent.context), R.layout.item_home_navigation, parent, false)
        return MapFragment.NavigationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MapFragment.NavigationViewHolder, position: Int) {
        val data = fragment.navigationList[position]
        holder.binding.apply {
            startText.text = data.startName
            endText.text = data.endName
            // The start label calls with 1 and false, the end label with 2 and true. Both pass the
            // saved route's id along with the matching location.
            startText.setOnClickListener { fragment.planSavedRoute(1, data.startLocation, false, data.id) }
            endText.setOnClickListener { fragment.planSavedRoute(2, data.endLocation, true, data.id) }
            ivDelete.setOnClickListener {
                // The adapter does not remove the row itself. Deletion and any refresh are left to
                // the fragment.
                fragment.deleteNavigationLocation(data)
            }
        }
    }
}
