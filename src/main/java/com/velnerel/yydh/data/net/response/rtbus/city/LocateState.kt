package com.velnerel.yydh.data.net.response.rtbus.city

/**
 * 定位状态
 */
object LocateState {

    /**
     * 定位中
     */
    const val LOCATING = 111

    /**
     * 定位失败
     */
    const val FAILED = 666

    /**
     * 定位成功
     */
    const val SUCCESS = 888

    /**
     * 初始状态
     */
    const val INIT = 999
}
