/*
 * Turns a route lookup response into a suspend callback that shows nearby buses for up to two
 * directions of a line. For each direction it requests real-time data through the adapter's view
 * model. Each result resets the shared Ref holders, finds the user's station index and gathers the
 * buses that have not yet passed it. It sorts those buses and turns stop counts into minutes with
 * minutesPerStop. It then appends a NearbyBusBean to adapter.selectedBuses and installs a fresh
 * detail adapter on lineRecyclerView.
 */
package com.velnerel.yydh.home

import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.coroutine.Coroutine
import logging.ToastUtils
import com.velnerel.yydh.data.bean.NearbyBusBean
import com.velnerel.yydh.data.net.response.rtbus.BusesRes
import com.velnerel.yydh.data.net.response.rtbus.luxian.LuXianBusRes
import com.velnerel.yydh.data.net.response.rtbus.luxian.LuXianRes
import com.velnerel.yydh.util.PriceUtils
import java.time.LocalTime
import java.util.Collections
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * All outputs live in Ref holders captured by the returned lambda, so every direction's success
 * callback reads and overwrites the same holders.
 */
fun nearBusLineLoader(
    lineDirections: Ref.ObjectRef<MutableList<LuXianBusRes>>,
    adapter: HomeLocationedFragment.NearBusNameAdapter,
    isRun: Ref.BooleanRef,
    currentIndex: Ref.ObjectRef<Int>,
    comingBuses: Ref.ObjectRef<ArrayList<BusesRes>>,
    currentStops: Ref.ObjectRef<Int>,
    nextStops: Ref.ObjectRef<Int>,
    currentMinutes: Ref.ObjectRef<Double>,
    minutesPerStop: Ref.DoubleRef,
    nextMinutes: Ref.ObjectRef<Double>,
): suspend CoroutineScope.(LuXianRes?) -> Unit = {
if (it?.error_code == "0" && it?.returl_list != null) {
    val list = it?.returl_list!!
    // Only the first two entries are taken, as the two directions; any further entries are
    // ignored.
    if (list.size > 0) {
        lineDirections.element?.add(list[0])
        if (list.size > 1) {
            lineDirections.element?.add(list[1])
        }
        if (lineDirections.element != null && lineDirections.element!!.size > 0) {
            // k also indexes lineDirections when the bean's line id, number and station name are
            // filled in below.
            repeat(lineDirections.element!!.size) { k ->
                Coroutine.onSuccess(BaseViewModel.execute(
                    adapter.viewModel
                ) { FetchBusLineLambda(adapter, lineDirections.element!!, k)() }, {
                    // A non-"0" error code drops this direction without any toast.
                    if (it?.error_code != "0") return@onSuccess
                    val returlList = it?.returl_list
                    if (returlList == null) {
                        ToastUtils.show(adapter.fragment, "实时公交数据为空")
                        return@onSuccess
                    }

                    // 每条线路各自从头计算
                    currentIndex.element = 0
                    comingBuses.element = ArrayList()
                    currentStops.element = 0
                    nextStops.element = 0
                    currentMinutes.element = 0.0
                    nextMinutes.element = 0.0
                    // LocalTime.parse accepts ISO times such as "06:30" or "06:30:00"; any other
                    // format throws DateTimeParseException.
                    val startTime = LocalTime.parse(returlList.lineinfo!!.fir_time!!)
                    val endTime = LocalTime.parse(returlList.lineinfo!!.end_time!!)
                    val now = LocalTime.now()

                    // 当前时间在首末班时间之内（含首末班时刻）
                    isRun.element = !now.isBefore(startTime) && !now.isAfter(endTime)

                    if (returlList.stations != null && returlList.stations!!.size > 0) {
                        // The loop never breaks, so the last station whose name is contained in
                        // currentStationName wins. The index is made 1-based, and 0 means no
                        // match; a match at index 4 gives currentIndex 5.
                        returlList.stations!!.forEachIndexed { index, element ->
                            if (adapter.currentStationName!!.contains(returlList.stations!![index].bus_staname!!)) {
                                currentIndex.element = index + 1
                            }
                        }
                    }

                    if (returlList.buses != null && returlList.buses!!.size > 0) {
                        returlList.buses!!.forEachIndexed { index, element ->
                            if (currentIndex.element!! >= returlList.buses!![index].dis_stat!!) {
                                comingBuses.element!!.add(returlList.buses!![index])
                            }
                        }
                    }
                    if (comingBuses.element != null && comingBuses.element!!.size > 0) {
                        // After sorting, element 0 is treated as the first bus and element 1 as
                        // the next.
                        Collections.sort(comingBuses.element, BusDistanceComparator())
                        // 更新当前到第一辆车距离和后辆车距离
                        if (comingBuses.element!!.size > 1) {
                            // The stop gap is the absolute index difference. For example,
                            // currentIndex 5 and dis_stat 3 give 2 stops, and with minutesPerStop
                            // 2.5 the minutes come from multiplyRounded(2, 2.5).
                            currentStops.element =
                                abs(currentIndex.element!! - comingBuses.element!![0].dis_stat!!)
                            nextStops.element =
                                abs(currentIndex.element!! - comingBuses.element!![1].dis_stat!!)
                            currentMinutes.element =
                                PriceUtils.multiplyRounded(currentStops.element!!, minutesPerStop.element)
                            nextMinutes.element = PriceUtils.multiplyRounded(nextStops.element!!, minutesPerStop.element)
                        } else {
                            // With a single coming bus, nextStops and nextMinutes keep the 0 set
                            // by the reset above.
                            currentStops.element =
                                abs(currentIndex.element!! - comingBuses.element!![0].dis_stat!!)
                            currentMinutes.element =
                                PriceUtils.multiplyRounded(currentStops.element!!, minutesPerStop.element)
                        }
                    }

                    // Minutes are rounded to the nearest whole number. The empty-list flag marks a
                    // line with no coming bus. The last argument is true when the collect table
                    // holds at least one row for this line id, queried on the IO dispatcher.
                    val bean = NearbyBusBean(
                        adapter.currentStationName!!,
                        returlList.lineinfo?.bus_staname,
                        returlList.lineinfo?.sta_sta,
                        returlList.lineinfo?.end_sta,
                        currentStops.element!!,
                        Math.round(currentMinutes.element!!).toInt(),
                        nextStops.element!!,
                        Math.round(nextMinutes.element!!).toInt(),
                        lineDirections.element!![k].bus_linestrid!!,
                        lineDirections.element!![k].bus_linenum!!,
                        lineDirections.element!![k].bus_staname!!,
                        comingBuses.element!!.isEmpty(),
                        isRun.element,
                        withContext(Dispatchers.IO) { adapter.fragment.viewModel.busCollectDao.value.findCountCollectByLine(
                            lineDirections.element!![k].bus_linestrid!!
                        ) > 0
                        }
                    )
                    // Beans accumulate across both directions, so the list grows by one for each
                    // successful callback.
                    adapter.selectedBuses?.add(bean)

                    if (adapter.selectedBuses != null) {
                        // A new detail adapter replaces the RecyclerView's adapter on every
                        // callback, so the latest one shows all beans gathered so far.
                        val nearbyBusDetailAdapter =
                            HomeLocationedFragmentRequestNearBusDetailNameClosure2(
                            adapter.selectedBuses!!,
                            adapter.fragment,
                            adapter.currentStationName!!,
                            ListHelper.getSimpleItemCallback(),
                        )
                        // The collapsed view holds at most the first two beans.
                        val list = ArrayList<NearbyBusBean>()
                        list.apply {
                            if (adapter.selectedBuses!!.size > 0) {
                                add(adapter.selectedBuses!![0])
                            }
                            if (adapter.selectedBuses!!.size > 1) {
                                add(adapter.selectedBuses!![1])
                            }
                        }
                        if (adapter.showAllBuses) {
                            nearbyBusDetailAdapter.submitList(adapter.selectedBuses)
                        } else nearbyBusDetailAdapter.submitList(list)
                        adapter.lineRecyclerView.setOnTouchListener(TouchListener())
                        adapter.lineRecyclerView.adapter = nearbyBusDetailAdapter
                    }
                })
            }
        }
    }
}
}
