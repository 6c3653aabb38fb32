package com.velnerel.yydh.home

import android.view.View
import util.PreferenceHelper

/**
 * 定位成功UI设置 - Lambda
 */
fun locationSuccessUiAction(fragment: HomeLocationedFragment): () -> Unit =
    {
        PreferenceHelper.put(fragment, "firstLocation", false)
        fragment.binding.locationSuccessLinear!!.visibility = View.VISIBLE
        fragment.binding.locationErrorLinear!!.visibility = View.GONE
        fragment.initLocation()
    }
