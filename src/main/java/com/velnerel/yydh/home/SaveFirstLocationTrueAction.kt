package com.velnerel.yydh.home

import util.LogHelper

/**
 * 保存首次定位状态 - Lambda
 */
fun saveFirstLocationTrueAction(fragment: HomeLocationedFragment): () -> Unit =
    { LogHelper.put(fragment, "firstLocation", true) }
