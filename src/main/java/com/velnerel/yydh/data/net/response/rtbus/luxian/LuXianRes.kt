package com.velnerel.yydh.data.net.response.rtbus.luxian

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 线路信息，公交线路查询返回数据集
 */
@Parcelize
class LuXianRes (
    val returl_list: List<LuXianBusRes>?,
    val error_code: String?,
    val return_code: String?
): Parcelable
