package com.velnerel.yydh.home

import util.LogHelper

/**
 * 累计定位错误次数并保存首次定位状态 - Lambda
 */
fun retryLocationAction(fragment: HomeLocationedFragment): () -> Unit =
    {
        LogHelper.put(fragment, "error_count", ++fragment.pageCount)
        LogHelper.put(fragment, "firstLocation", true)
    }
