package com.velnerel.yydh.home

import util.PreferenceHelper

/**
 * 累计定位错误次数并保存首次定位状态 - Lambda
 */
fun retryLocationAction(fragment: HomeLocationedFragment): () -> Unit =
    {
        PreferenceHelper.put(fragment, "error_count", ++fragment.locationErrorCount)
        PreferenceHelper.put(fragment, "firstLocation", true)
    }
