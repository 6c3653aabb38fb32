package com.velnerel.yydh.ui.fragment

object NoOpUnitAction : () -> Unit {
    override fun invoke() {}
}
