/*
 * Confirm action that calls clearCars on the car settings screen's view model.
 */
package com.velnerel.yydh.ui.activity

internal class ClearCarsLambda(
    private val activity: CarSettingActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.clearCars()
    }
}
