package com.velnerel.yydh.util

object NoOpUnitAction : () -> Unit {
    override fun invoke() {}
}
