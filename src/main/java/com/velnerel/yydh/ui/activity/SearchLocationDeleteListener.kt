/*
 * Forwards a location the user chose to remove to the search activity's view model, which deletes
 * it.
 */
package com.velnerel.yydh.ui.activity

import com.velnerel.yydh.database.table.Location

class SearchLocationDeleteListener(private val activity: SearchLocationActivity) : (Location) -> Unit  {
    override fun invoke(location: Location) {
        activity.viewModel.deleteLocation(location)
    }
}
