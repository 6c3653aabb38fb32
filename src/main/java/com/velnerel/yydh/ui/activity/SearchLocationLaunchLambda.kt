package com.velnerel.yydh.ui.activity

internal class SearchLocationLaunchLambda(
    private val `$this`: SearchLocationActivity,
) : () -> Unit {
    override fun invoke() {
        `$this`.viewModel.clearLocations()
    }
}
