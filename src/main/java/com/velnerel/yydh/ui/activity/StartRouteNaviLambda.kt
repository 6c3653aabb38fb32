package com.velnerel.yydh.ui.activity

import android.content.Intent

internal class StartRouteNaviLambda(
    private val `$this`: NavigationActivity,
) : () -> Unit {
    override fun invoke() {
        val mode = `$this`.viewModel.mode.value ?: return
        `$this`.naviInstance.setIsNaviTravelView(mode != 0)
        val intent = Intent(`$this`, RouteNaviActivity::class.java)
        intent.putExtra("gps", true)
        `$this`.startActivity(intent)
        `$this`.finish()
    }
}
