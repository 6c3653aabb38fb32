/*
 * Saves a nearby bus line as a collected bus on the IO dispatcher and then shows a toast.
 * SaveBusCollect is the block handed to withContext. It reads and writes the DAO through the
 * fragment's view model.
 */
package com.velnerel.yydh.home

import com.velnerel.yydh.data.database.table.BusCollect
import com.velnerel.yydh.data.net.response.rtbus.luxian.LuXianBusRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ToastUtils

class CollectNearbyBus(
    private val fragment: HomeLocationedFragment,
    private val res: LuXianBusRes
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO, SaveBusCollect(fragment, res))
        ToastUtils.show(fragment, "已收藏")
    }

    // Stores the line as a collected bus unless it is collected already
    class SaveBusCollect(
        private val fragment: HomeLocationedFragment,
        private val res: LuXianBusRes
    ) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            fragment.viewModel.run {

                // The lookup is by line id only. Any row already stored for that line blocks a
                // second insert, whatever its other fields are.
                val busCollects = busCollectDao.value.findAllCollectByLine(res.bus_linestrid ?: "")
                if (busCollects.isEmpty()) {
                    // These arguments are positional, so their order must match the BusCollect
                    // constructor. Null response fields are stored as empty strings.
                    val busCollect = BusCollect(
                        res.bus_endstan ?: "",
                        res.bus_stastan ?: "",
                        res.bus_linestrid ?: "",
                        res.bus_linenum ?: "",
                        res.bus_staname ?: ""
                    )
                    // The check and the insert are separate DAO calls with no shared transaction.
                    busCollectDao.value.addBusCollect(busCollect)
                }
            }
        }
    }
}
