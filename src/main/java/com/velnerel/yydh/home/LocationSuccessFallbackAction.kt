package com.velnerel.yydh.home

import android.view.View
import util.LogHelper

/**
 * 显示定位成功布局并开始定位 - Lambda
 */
fun locationSuccessFallbackAction(fragment: HomeLocationedFragment): () -> Unit =
    {
        LogHelper.put(fragment, "firstLocation", false)
        fragment.binding.locationSuccessLinear!!.visibility = View.VISIBLE
        fragment.binding.locationErrorLinear!!.visibility = View.GONE
        fragment.initLocation()
    }
