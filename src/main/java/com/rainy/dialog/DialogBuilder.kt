package com.rainy.dialog

/** The maker's framework class, written from its callers: makes a CommonDialog and lets the block set it up. */
object DialogBuilder {
    @JvmStatic
    fun build(setup: (CommonDialog) -> Unit): CommonDialog = CommonDialog().also(setup)
}
