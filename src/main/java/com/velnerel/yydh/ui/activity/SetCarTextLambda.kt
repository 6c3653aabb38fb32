/*
 * Stores the given text as the registration date in AddCarActivity's view model.
 */
package com.velnerel.yydh.ui.activity

class SetCarTextLambda(
    private val activity: AddCarActivity,
) : (String) -> Unit {
    override fun invoke(text: String) {
        activity.viewModel.registrationDate.value = text
    }
}
