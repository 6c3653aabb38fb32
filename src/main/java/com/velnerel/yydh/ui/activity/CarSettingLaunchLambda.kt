package com.velnerel.yydh.ui.activity

internal class CarSettingLaunchLambda(
    private val activity: CarSettingActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.clearCars()
    }
}
