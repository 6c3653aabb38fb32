package com.velnerel.yydh.ui.activity

internal class SetCarTextLambda(
    private val `$this`: AddCarActivity,
) : (text: String) -> Unit {
    override fun invoke(text: String) {
        `$this`.viewModel.registrationDate.value = text
    }
}
