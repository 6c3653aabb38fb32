package com.velnerel.yydh.ui.activity

class SetCarTextLambda(
    private val `$this`: AddCarActivity,
) : (String) -> Unit {
    override fun invoke(text: String) {
        `$this`.viewModel.registrationDate.value = text
    }
}
