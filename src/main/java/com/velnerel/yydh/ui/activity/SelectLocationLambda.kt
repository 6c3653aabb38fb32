/*
 * Handles a tapped list position by passing the matching location to SearchLocationActivity. A
 * null list or a null entry is ignored.
 */
package com.velnerel.yydh.ui.activity

internal class SelectLocationLambda(
    private val activity: SearchLocationActivity,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.viewModel.locations.value?.get(position)?.let {
            SearchLocationActivity.handleLocationResult(activity, it)
        }
    }
}
