/*
 * Passes the city list to the view model's listener when error_code is "0"; otherwise, including a
 * failed or null result, it throws a Throwable carrying return_code.
 */
package com.velnerel.yydh.city

import com.velnerel.yydh.data.net.response.rtbus.City

class CityListResultHandler(private val viewModel: CityListViewModel) {

    suspend fun handle(result: Result<City>?) {
        val resultData = result?.getOrNull()
        val errorCode = resultData?.error_code
        if (errorCode == "0") {
            if (viewModel.listener != null && result != null) {
                result.getOrNull()?.returl_list?.let { viewModel.listener!!.onCityListLoaded(it) }
            }
            return
        }
        throw Throwable(result?.getOrNull()?.return_code)
    }
}
