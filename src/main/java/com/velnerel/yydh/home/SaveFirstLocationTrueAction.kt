package com.velnerel.yydh.home

import util.PreferenceHelper

/**
 * 保存首次定位状态 - Lambda
 */
fun saveFirstLocationTrueAction(fragment: HomeLocationedFragment): () -> Unit =
    { PreferenceHelper.put(fragment, "firstLocation", true) }
