/*
 * Bus-line search screen. The search button trims the input and calls search, which empties
 * viewModel.lines and runs searchRequest through viewModel.execute, handing a success to
 * handleResult. The view model reports back through BusLineCallback, and this fragment then shows
 * the lines or a toast. Tapping a row opens BusAmapFragment for that line.
 */
package com.velnerel.yydh.busline

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.velnerel.yydh.BR
import com.velnerel.yydh.R
import com.velnerel.yydh.amapbus.BusAmapFragment
import com.velnerel.yydh.data.constant.AdConstants
import com.velnerel.yydh.data.net.response.rtbus.luxian.LuXianBusRes
import com.velnerel.yydh.data.net.response.rtbus.luxian.LuXianRes
import com.velnerel.yydh.databinding.FragmentBusLineBinding
import com.velnerel.yydh.ui.base.BaseFragment
import com.velnerel.yydh.util.showAdInFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentStarter
import logging.ToastUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * 公交线路搜索: 输入线路名, 列出找到的线路, 点击打开线路地图
 */
class BusLineFragment : BaseFragment<FragmentBusLineBinding, BusLineViewModel>(),
    BusLineViewModel.BusLineCallback {

    //以 arguments 作为参数创建 ViewModel
    override val mViewModel: BusLineViewModel by viewModel(parameters = { parametersOf(arguments ?: Bundle()) })

    /**
     * Holds the fragment so that row taps reach openLine.
     */
    private val lineAdapter = BusLineAdapter(this)

    override fun setupBinding() {
        binding.page = this
        binding.viewModel = viewModel
        // Registers this fragment for the view model's result and error callbacks.
        viewModel.listener = this
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = lineAdapter
    }

    override fun initListeners() {
        binding.headerBackIv.setOnClickListener { requireActivity().finish() }
        binding.searchResultBtn.setOnClickListener { search(binding.inputContentEt.text.toString().trim()) }
    }

    override fun initObserver() {
        showAdInFragment(AdConstants.AdOption.interAdBusSearch)
    }

    /**
     * Nothing is loaded until the user searches.
     */
    override fun loadData() {
    }

    fun search(keyword: String) {
        // Emptied before the request so that new results do not pile onto the lines from the
        // previous search.
        viewModel.lines?.clear()
        viewModel.execute { viewModel.searchRequest(keyword) }.onSuccess { viewModel.handleResult(it) }
    }

    override fun onRouteResult(res: LuXianRes) {
        // A copy is submitted so the adapter gets a new list each time, because lines is a single
        // list changed in place.
        lineAdapter.submitList(viewModel.lines?.toList())
    }

    override fun onRouteError(message: String) {
        // Submitting null empties the list on screen.
        lineAdapter.submitList(null)
        ToastUtils.show(this, message)
    }

    /** 打开线路地图(线路模式) */
    fun openLine(line: LuXianBusRes) {
        // Passes the city list on under the same key that the view model read it from.
        IntentStarter(this)
            .putExtra("intent_out_rt_bus", line)
            .putExtra("intent_city_list_params", viewModel.cityList)
            .startFragment(BusAmapFragment::class.java)
    }

    class BusLineAdapter(val fragment: BusLineFragment) :
        CommonAdapter<LuXianBusRes>(BR.viewModel, R.layout.item_bus_line, ListHelper.getSimpleItemCallback()) {

        override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
            super.onBindViewHolder(holder, position)
            val line = getItem(position)
            // Set on every bind, so a tap opens the line that is at this position now.
            holder.binding.root.setOnClickListener { fragment.openLine(line) }
        }
    }
}
