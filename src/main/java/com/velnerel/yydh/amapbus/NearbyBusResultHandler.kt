/*
 * Sends a successful nearby bus result to the view model and its callback, and reports failures to
 * the callback.
 */
package com.velnerel.yydh.amapbus

import com.velnerel.yydh.data.net.response.rtbus.RtBus

class NearbyBusResultHandler (private val model: BusAmapViewModel){

    fun handle(bus: RtBus?) {
        // A null result takes the error branch and reports a null code.
        if (bus != null && bus.error_code == "0") {
            // 成功：发布结果并通知回调
            model.rtBus.postValue(bus)
            model.callback?.onBusLoaded(bus)
        } else {
            // 失败：把返回码交给回调
            model.callback?.onLoadError(bus?.return_code)
        }
    }
}
