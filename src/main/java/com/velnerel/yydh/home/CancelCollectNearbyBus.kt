/*
 * Runs a view-model refresh for one bus line on the IO dispatcher and then shows a toast.
 * RefreshBusCollect is the block handed to withContext, so the toast waits until the refresh has
 * returned.
 */
package com.velnerel.yydh.home

import com.velnerel.yydh.data.net.response.rtbus.luxian.LuXianBusRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ToastUtils

class CancelCollectNearbyBus(
    private val fragment: HomeLocationedFragment,
    private val res: LuXianBusRes
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If refreshBusCollect throws, the exception leaves invoke here, so no toast is shown.
        withContext(Dispatchers.IO, RefreshBusCollect(fragment, res))
        ToastUtils.show(fragment, "取消收藏")
    }

    class RefreshBusCollect(
        private val fragment: HomeLocationedFragment,
        private val res: LuXianBusRes
    ) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            fragment.viewModel.apply {
                refreshBusCollect(res)
            }
        }
    }
}
