package com.velnerel.yydh.ui.activity

import com.velnerel.yydh.ui.fragment.HomeShowLocationAction

internal class MainLocationCallbackLambda(
    private val `$this`: MainActivity,
    private val `$onGetLocation`: HomeShowLocationAction,
) : () -> Unit {
    override fun invoke() {
        MainActivity.requestLocation(`$this`)
        `$onGetLocation`()
    }
}
