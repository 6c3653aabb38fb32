package com.velnerel.yydh.data.net.response.rtbus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 实时公交相关接口
 */
@Parcelize
data class RtBus(
    /**
     * 返回的公交信息列表
     */
    val returl_list: ReturnBusListWork?,
    /**
     * 返回的错误代码
     */
    val error_code: String?,
    /**
     * 返回的执行代码
     */
    val return_code: String?
) : Parcelable
