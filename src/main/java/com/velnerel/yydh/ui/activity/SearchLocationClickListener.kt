/*
 * Handles a tap on a search result row: it looks up the result at that index, saves it through the
 * view model, then passes it to the activity's result handler. It does nothing while no result
 * list is set.
 */
package com.velnerel.yydh.ui.activity

import com.velnerel.yydh.database.table.Location

class SearchLocationClickListener(private val activity: SearchLocationActivity) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val location = activity.viewModel.results.value?.get(index) ?: return
        activity.viewModel.saveLocation(location)
        SearchLocationActivity.handleLocationResult(activity, location)
    }
}
