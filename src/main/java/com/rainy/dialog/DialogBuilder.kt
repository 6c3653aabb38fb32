package com.rainy.dialog

/** Makes a CommonDialog and lets the block set it up. */
object DialogBuilder {
    @JvmStatic
    fun build(setup: (CommonDialog) -> Unit): CommonDialog = CommonDialog().also(setup)
}
