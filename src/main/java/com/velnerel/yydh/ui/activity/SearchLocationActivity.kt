/*
 * Lets the user search for a location, showing search results and history in two lists fed by the
 * view model's results and locations LiveData. handleLocationResult ends the screen in one of two
 * ways. If the activity was started with searchFromMap true, it forwards the location to
 * NavigationActivity. Otherwise it returns the location as RESULT_OK to the caller that launched
 * it through Starter.start. The locationType extra set by Starter is read back lazily, and the
 * search interstitial is shown from initObserver.
 */
package com.velnerel.yydh.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentStarter
import com.velnerel.yydh.data.constant.AdConstants
import com.velnerel.yydh.database.table.Location
import com.velnerel.yydh.databinding.ActivitySearchLocationBinding
import com.velnerel.yydh.ui.adapter.SearchLocationAdapter
import com.velnerel.yydh.ui.base.BaseActivity
import com.velnerel.yydh.util.showAd
import com.velnerel.yydh.util.updateAdapterList
import com.velnerel.yydh.viewmodel.SearchLocationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchLocationActivity : BaseActivity<ActivitySearchLocationBinding, SearchLocationViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun handleLocationResult(activity: SearchLocationActivity, location: Location) {
            // Example: a launch through Starter never sets searchFromMap, so it reads false and
            // the location goes back through setResult.
            if (activity.searchFromMap) {
                val starter = IntentStarter(activity)
                // If NavigationActivity is already in the task, the activities above it are
                // cleared and the existing instance gets the intent instead of a new one being
                // created.
                starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                starter.putExtra("location", location)
                starter.startActivity(NavigationActivity::class.java, null)
                activity.finish()
            } else {
                // SetLocationResultLambda fills the result intent; finish follows setResult so the
                // caller's launcher receives it.
                Intent().apply(SetLocationResultLambda(activity, location)).also { data ->
                    activity.setResult(Activity.RESULT_OK, data)
                    activity.finish()
                }
            }
        }
    }

    private val searchLocationViewModel: SearchLocationViewModel by viewModel()
    override fun createViewModel(): BaseViewModel = searchLocationViewModel

    /**
     * Both lists use the same adapter type with different click handlers, created on first use in
     * initView.
     */
    private val resultAdapter by lazy {
        SearchLocationAdapter(SearchLocationClickListener(this))
    }
    val historyAdapter by lazy {
        SearchLocationAdapter(SelectLocationLambda(this))
    }

    object Starter {
        fun start(
            context: FragmentActivity,
            locationType: Int,
            launcher: ActivityResultLauncher<Intent>
        ) {
            // Launching through the ActivityResultLauncher lets the RESULT_OK reply from
            // handleLocationResult reach the caller's callback.
            Intent(context, SearchLocationActivity::class.java).apply {
                putExtra("locationType", locationType)
                launcher.launch(this)
            }
        }
    }

    override fun initView() {
        binding.rvList.adapter = resultAdapter
        binding.rvHistoryList.adapter = historyAdapter
    }

    override fun setupExtras() {
        viewModel.apply {
            // Each new list from the view model replaces the adapter's contents.
            results.observe(this@SearchLocationActivity) {
                resultAdapter.updateAdapterList(it)
            }
            locations.observe(this@SearchLocationActivity) {
                historyAdapter.updateAdapterList(it)
            }
        }
    }

    override fun loadData() = Unit
    override fun setupBinding() {
        binding.apply {
            onClickListener = this@SearchLocationActivity
            this.viewModel = this@SearchLocationActivity.viewModel
        }
    }

    /**
     * Hooks into the base class so this screen draws behind a transparent status bar.
     */
    override fun getStatusBarColor() = Color.TRANSPARENT

    override fun initObserver() {
        showAd(AdConstants.AdOption.interAdSearch)
    }

    val locationType by lazy {
        // Falls back to 1 when the extra is missing or the intent is null.
        intent?.getIntExtra("locationType", 1) ?: 1
    }

    private val searchFromMap by lazy {
        // Stays false unless the caller put true under this key.
        intent?.getBooleanExtra("searchFromMap", false) ?: false
    }
}
