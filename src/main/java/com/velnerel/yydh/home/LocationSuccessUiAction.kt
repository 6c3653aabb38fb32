package com.velnerel.yydh.home

import android.view.View
import util.LogHelper

/**
 * 定位成功UI设置 - Lambda
 */
fun locationSuccessUiAction(fragment: HomeLocationedFragment): () -> Unit =
    {
        LogHelper.put(fragment, "firstLocation", false)
        fragment.binding.locationSuccessLinear!!.visibility = View.VISIBLE
        fragment.binding.locationErrorLinear!!.visibility = View.GONE
        fragment.initLocation()
    }
