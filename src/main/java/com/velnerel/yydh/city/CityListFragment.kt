package com.velnerel.yydh.city

import ui.binding2.CityListAdapter
import ui.binding2.CitySearchAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import applog.AppLogger
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.Coroutine
import com.amap.api.col._3nsl.wb
import com.velnerel.yydh.data.constant.AdConstants
import com.velnerel.yydh.data.net.response.rtbus.CityList
import com.velnerel.yydh.data.net.response.rtbus.city.CityResult
import com.velnerel.yydh.ui.base.BaseFragment
import com.velnerel.yydh.util.LetterIndexUtils
import com.velnerel.yydh.util.LocationHelper
import com.velnerel.yydh.util.showAdInFragment
import com.velnerel.yydh.widget.LetterSideBar
import hanzi.PinyinConverter
import logging.ToastUtils
import org.koin.android.viewmodel.ext.android.viewModel
import pinyin.PinyinCaseType
import pinyin.PinyinFormat
import window.WindowHelper
import java.util.Collections

class CityListFragment : BaseFragment(), CityListViewModel.CityListCallback, CityListAdapter.CityAdapterListener,
    CitySearchAdapter.CitySearchListener {

    var locationHelper: LocationHelper? = null
    val locationListener = CityLocationListener(this)
    var cityAdapter: CityListAdapter? = null
    val viewModel by viewModel<CityListViewModel>()
    val searchResults = ArrayList<CityResult>()
    val allCities = ArrayList<CityResult>()

    var searchAdapter: CitySearchAdapter? = null

    override fun initObserver() {
        locationHelper = LocationHelper(Looper.getMainLooper(), context)
        Coroutine.onSuccess(
            BaseViewModel.execute(viewModel, CityListFetcher(null)),
            CityListResultHandler(viewModel, null)
        )
        showAdInFragment(this,   AdConstants.AdOption.interAdBusCity)

    }

    /*
    * description:构建城市列表及字母索引
    * */
    override fun onCityListLoaded(responses: List<CityList>?) {
        val cityResults = hashSetOf<CityResult>()
        responses!!.toList().forEach { city ->
            val name = city.city?.replace("　", "")!!
            val id = city.cityid?.toInt()!!
            // 将城市名逐字转为拼音,非中文字符原样保留
            val buffer = LetterIndexUtils.pinyinBuffer
            buffer.setLength(0)
            val chars = name.toCharArray()
            val format = PinyinFormat()
            format.caseType = PinyinCaseType.LOWERCASE
            format.toneType = wb.D
            for (c in chars) {
                if (c > '\u0080') {
                    try {
                        buffer.append(PinyinConverter.toPinyinArray(c, format)[0])
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    buffer.append(c)
                }
            }
            val pinyin = buffer.toString()
            cityResults.add(CityResult(id, name, pinyin))
        }

        allCities.addAll(cityResults)
        Collections.sort(allCities, CityResultComparator())
        //设置城市列表
        cityAdapter = CityListAdapter(context).apply {
            mCities = allCities
            mInflater = LayoutInflater.from(mContext)
            allCities.add(0, CityResult(-1, "\u70ed\u95e8", "0"))
            val size = allCities.size
            letterIndexes = HashMap()
            sections = arrayOfNulls(size)
            // 记录每个首字母第一次出现的位置
            for (i in 0 until size) {
                val letter = LetterIndexUtils.getFirstLetter(allCities[i].pinyin)
                val previous = if (i >= 1) LetterIndexUtils.getFirstLetter(allCities[i - 1].pinyin) else ""
                if (!TextUtils.equals(letter, previous)) {
                    letterIndexes[letter] = i
                    sections[i] = letter
                }
                if (allCities[i].isHot) {
                    mHotCities.add(allCities[i])
                }
            }
            notifyDataSetChanged()
        }
        cityAdapter?.mCityListener=this
        //设置搜索结果
        searchAdapter = CitySearchAdapter(context,searchResults).apply {
            mSearchListener=this@CityListFragment
        }

        //后观察者设置
        binding.sideLetterBar.setOnLetterTouchListener(object : LetterSideBar.OnLetterTouchListener {
            override fun onLetterSelected(c: String, isShow: Boolean) {
                binding.listviewAllCity.run {
                    setSelection(cityAdapter!!.letterIndexes[c.toString()] ?: -1)
                }
                if (isShow) {
                    binding.tvLetterOverlay.visibility = View.VISIBLE
                    binding.tvLetterOverlay.text = c
                } else {
                    binding.tvLetterOverlay.visibility = View.GONE
                }
            }
        })


        binding.listviewAllCity.adapter = cityAdapter
        binding.listviewSearchCity.adapter = searchAdapter
    }

    override fun initView() {
    }

    override fun initListeners() {
    }

    override fun loadData() {
    }

    override fun initData() {
    }

    override fun onStop() {
        super.onStop()
        if (locationHelper != null) {
            locationHelper?.stopLocating()
            if (locationHelper?.client != null && locationListener != null) {
                locationHelper?.client?.unRegisterLocationListener(locationListener)
            }
        }
    }

    override fun onCityPicked(city: String?) {
        if (city != null) {
            ToastUtils.show(this, city)
        }
        //如果成功选择了城市,返回上一步
        val bundle = Bundle().apply {
            putString("intent_city_name", city)
        }
        val activity = this.activity
        if (activity != null && !activity.isFinishing) {
            val intent = Intent()
            intent.putExtras(bundle)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        } else {
            AppLogger.instance.log("IntentUtils activity is null or is finishing")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        WindowHelper.setTranslucent(requireActivity())
        WindowHelper.setLightMode(activity)
        binding.page = this
        binding.apply {
            viewModel = this@CityListFragment.viewModel
            lifecycleOwner = this@CityListFragment
        }
        viewModel.listener = this
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
