package com.velnerel.yydh.home

import android.view.View
import util.PreferenceHelper

/**
 * 显示定位成功布局并开始定位 - Lambda
 */
fun locationSuccessFallbackAction(fragment: HomeLocationedFragment): () -> Unit =
    {
        PreferenceHelper.put(fragment, "firstLocation", false)
        fragment.binding.locationSuccessLinear!!.visibility = View.VISIBLE
        fragment.binding.locationErrorLinear!!.visibility = View.GONE
        fragment.initLocation()
    }
