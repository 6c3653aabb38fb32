/*
 * Shows a city picker: a letter-indexed list of all cities, a keyword search and a device location
 * lookup. `initObserver` starts locating and fetches the cities. `onCityListLoaded` then turns
 * each name into toneless lowercase pinyin, sorts the list, and builds both adapters, the side-bar
 * jump and the search filter. Picking a city returns its name to the host activity as a result and
 * finishes it, and `onStop` stops location updates.
 */
package com.velnerel.yydh.city

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import logging.AppLogger
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.Coroutine
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import com.velnerel.yydh.data.constant.AdConstants
import com.velnerel.yydh.data.net.response.rtbus.CityList
import com.velnerel.yydh.data.net.response.rtbus.city.CityResult
import com.velnerel.yydh.ui.base.BaseFragment
import com.velnerel.yydh.util.LetterIndexUtils
import com.velnerel.yydh.util.LocationHelper
import com.velnerel.yydh.util.showAdInFragment
import com.velnerel.yydh.widget.LetterSideBar
import logging.ToastUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.window.setDarkMode
import app.window.setImmersive
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import com.velnerel.yydh.databinding.FragmentCityListBinding
import java.util.Collections

class CityListFragment : BaseFragment<FragmentCityListBinding, CityListViewModel>(), CityListViewModel.CityListCallback, CityListAdapter.CityAdapterListener,
    CitySearchAdapter.CitySearchListener {

    /**
     * Created in `initObserver` and released in `onStop`.
     */
    var locationHelper: LocationHelper? = null
    val locationListener = CityLocationListener(this)
    var cityAdapter: CityListAdapter? = null
    override val mViewModel: CityListViewModel by viewModel()
    /**
     * The search adapter holds this same list, so it is refilled in place and never replaced.
     */
    val searchResults = ArrayList<CityResult>()
    /**
     * Also becomes the list adapter's `mCities`, so later inserts into it show up in the adapter.
     */
    val allCities = ArrayList<CityResult>()

    var searchAdapter: CitySearchAdapter? = null

    override fun initObserver() {
        locationHelper = LocationHelper(Looper.getMainLooper(), context)
        locationHelper?.client?.setLocationListener(locationListener)
        locationHelper?.startLocating()
        // The fetch result is passed to `CityListResultHandler`, which is separate from the
        // `onCityListLoaded` callback below.
        Coroutine.onSuccess(
            BaseViewModel.execute(viewModel) { CityListFetcher().fetchCities() }
        ) { CityListResultHandler(viewModel).handle(it) }
        showAdInFragment(AdConstants.AdOption.interAdBusCity)

    }

    /*
    * description:构建城市列表及字母索引
    * */
    override fun onCityListLoaded(responses: List<CityList>?) {
        // A hash set collapses entries that `CityResult` equality treats as the same before they
        // are sorted.
        val cityResults = hashSetOf<CityResult>()
        // A null `responses` throws here, and so does any entry whose name or id is null.
        responses!!.toList().forEach { city ->
            val name = city.city?.replace("　", "")!!
            val id = city.cityid?.toInt()!!
            // 将城市名逐字转为拼音,非中文字符原样保留
            val buffer = LetterIndexUtils.buffer
            // The builder is shared through `LetterIndexUtils`, so it must be emptied for each
            // city or the previous pinyin would leak in.
            buffer.setLength(0)
            val chars = name.toCharArray()
            val format = HanyuPinyinOutputFormat()
            format.caseType = HanyuPinyinCaseType.LOWERCASE
            format.toneType = HanyuPinyinToneType.WITHOUT_TONE
            for (c in chars) {
                // ASCII characters are kept unchanged. For other characters only the first reading
                // is used, and if pinyin4j has no reading, indexing the null array throws and that
                // character is dropped.
                if (c > '\u0080') {
                    try {
                        buffer.append(PinyinHelper.toHanyuPinyinStringArray(c, format)[0])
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
        // Sorting happens before the head entry is inserted, so that entry stays at index 0
        // regardless of its pinyin.
        Collections.sort(allCities, CityPinyinComparator())
        //设置城市列表
        cityAdapter = CityListAdapter(context).apply {
            mCities = allCities
            mInflater = LayoutInflater.from(mContext)
            // The sentinel entry has id -1 and pinyin "0". The search filter excludes it by that
            // id.
            allCities.add(0, CityResult(-1, "\u70ed\u95e8", "0"))
            val size = allCities.size
            letterIndexes = HashMap()
            sections = arrayOfNulls(size)
            // 记录每个首字母第一次出现的位置
            for (i in 0 until size) {
                val letter = LetterIndexUtils.getIndexLetter(allCities[i].pinyin)
                val previous = if (i >= 1) LetterIndexUtils.getIndexLetter(allCities[i - 1].pinyin) else ""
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
            override fun onLetterSelected(letter: String, isShow: Boolean) {
                binding.listviewAllCity.run {
                    // For a letter with no cities, the lookup falls back to -1 as the selection.
                    setSelection(cityAdapter!!.letterIndexes[letter] ?: -1)
                }
                if (isShow) {
                    binding.tvLetterOverlay.visibility = View.VISIBLE
                    binding.tvLetterOverlay.text = letter
                } else {
                    binding.tvLetterOverlay.visibility = View.GONE
                }
            }
        })


        binding.listviewAllCity.adapter = cityAdapter
        binding.listviewSearchCity.adapter = searchAdapter
        //搜索框: 按城市名或拼音过滤
        binding.inputContentEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The key is lowercased so that it can match the lowercase pinyin. For example,
                // "Bei" becomes "bei", which matches pinyin starting with "bei", while names match
                // on any substring.
                val key = s.toString().trim().lowercase()
                searchResults.clear()
                if (key.isNotEmpty()) {
                    searchResults.addAll(allCities.filter { it.id != -1 && (it.name!!.contains(key) || it.pinyin!!.startsWith(key)) })
                }
                searchAdapter?.notifyDataSetChanged()
                // The two lists swap visibility, so an empty key shows the full list again.
                binding.listviewSearchCity.visibility = if (key.isEmpty()) View.GONE else View.VISIBLE
                binding.listviewAllCity.visibility = if (key.isEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    override fun setupBinding() {
    }

    override fun initView() {
    }

    override fun initListeners() {
    }

    override fun loadData() {
    }

    override fun initData() {
    }

    /**
     * Location updates stop whenever the fragment stops, but they only restart if `initObserver`
     * runs again.
     */
    override fun onStop() {
        super.onStop()
        if (locationHelper != null) {
            locationHelper?.stopLocating()
            if (locationHelper?.client != null && locationListener != null) {
                locationHelper?.client?.unRegisterLocationListener(locationListener)
            }
        }
    }

    /**
     * The name is returned under "intent_city_name" with RESULT_OK, and the host activity closes.
     * A null city still returns RESULT_OK, only without a toast.
     */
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
            AppLogger.log("IntentUtils activity is null or is finishing")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().setImmersive(Color.TRANSPARENT)
        requireActivity().setDarkMode(true)
        binding.page = this
        binding.apply {
            viewModel = this@CityListFragment.viewModel
            lifecycleOwner = this@CityListFragment
        }
        // Registers this fragment to receive `onCityListLoaded`.
        viewModel.listener = this
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
