/*
 * Action that calls clearLocations on the search location screen's view model.
 */
package com.velnerel.yydh.ui.activity

internal class ClearHistoryLambda(
    private val activity: SearchLocationActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.clearLocations()
    }
}
