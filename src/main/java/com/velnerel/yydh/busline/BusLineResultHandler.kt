/*
 * Routes the outcome of a bus line search to the view model's list and listener. A null result or
 * a failed Result does nothing; only a success with `error_code` "0" counts as a hit.
 */
package com.velnerel.yydh.busline

import com.velnerel.yydh.data.net.response.rtbus.luxian.LuXianRes

internal fun BusLineViewModel.handleResult(result: Result<LuXianRes>?) {
    result?.onSuccess {
        if (it.error_code == "0") {
            // A missing `returl_list` adds nothing, and so does a null `lines`, but the listener
            // is still told about the response.
            it.returl_list?.let {
                lines?.addAll(it)
            }

            if (listener != null) {
                listener!!.onRouteResult(it)
            }
        } else {
            if (listener != null) {
                // When the error response has no `return_code`, the listener hears nothing at all.
                it.return_code?.let { code ->
                    listener!!.onRouteError(code)
                }
            }
        }
    }
}
