package com.velnerel.yydh.ui.activity

internal class SetTabSelectedLambda(
    private val `$this`: MainActivity,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        `$this`.adShownFlags[position] = true
    }
}
