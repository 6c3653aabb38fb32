package com.velnerel.yydh.ui.activity

internal class CarSettingLaunchLambda(
    private val `$this`: CarSettingActivity,
) : () -> Unit {
    override fun invoke() {
        `$this`.viewModel.clearCars()
    }
}
