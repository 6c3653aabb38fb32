/*
 * Lets the user set or clear four saved places, chosen by an integer type from 1 to 4 that maps to
 * home, company, often1 and often2. showLocationDialog either opens the search screen directly or
 * first offers a bottom dialog. The search screen's answer comes back through resultLauncher into
 * resultAction, which stores the place through the view model and then shows an ad. A separate
 * interstitial ad is shown when observers are set up.
 */
package com.velnerel.yydh.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import androidx.activity.result.contract.ActivityResultContracts
import com.welsalia.base.arch.BaseViewModel
import com.velnerel.yydh.data.constant.AdConstants
import com.velnerel.yydh.database.table.Location
import com.velnerel.yydh.databinding.ActivityLocationSettingBinding
import com.velnerel.yydh.ui.base.BaseActivity
import com.velnerel.yydh.ui.dialog.LocationSettingDialog
import com.velnerel.yydh.util.showAd
import com.velnerel.yydh.viewmodel.LocationSettingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LocationSettingActivity : BaseActivity<ActivityLocationSettingBinding, LocationSettingViewModel>() {

    companion object

    private val locationSettingViewModel: LocationSettingViewModel by viewModel()

    /**
     * An empty slot goes straight to search. A filled slot shows a bottom dialog where choice 1
     * picks the place again and any other choice clears that slot. Any type other than 1 to 4 does
     * nothing. frequentLocationLive must already hold a value, because the !! throws otherwise.
     */
    fun showLocationDialog(locationType: Int) {
        when (locationType) {
            1 -> {
                if (viewModel.frequentLocationLive.value!!.home == null) {
                    launchLocationActivity(locationType)
                } else {
                    LocationSettingDialog(this) {
                        if (it == 1) {
                            launchLocationActivity(locationType)
                        } else {
                            viewModel.clearFrequentLocation(locationType)
                        }
                    }.showWithGravity(Gravity.BOTTOM)
                }
            }

            2 -> {
                if (viewModel.frequentLocationLive.value!!.company == null) {
                    launchLocationActivity(locationType)
                } else {
                    LocationSettingDialog(this) {
                        if (it == 1) {
                            launchLocationActivity(locationType)
                        } else {
                            viewModel.clearFrequentLocation(locationType)
                        }
                    }.showWithGravity(Gravity.BOTTOM)
                }
            }

            3 -> {
                if (viewModel.frequentLocationLive.value!!.often1 == null) {
                    launchLocationActivity(locationType)
                } else {
                    LocationSettingDialog(this) {
                        if (it == 1) {
                            launchLocationActivity(locationType)
                        } else {
                            viewModel.clearFrequentLocation(locationType)
                        }
                    }.showWithGravity(Gravity.BOTTOM)
                }
            }

            4 -> {
                if (viewModel.frequentLocationLive.value!!.often2 == null) {
                    launchLocationActivity(locationType)
                } else {
                    LocationSettingDialog(this) {
                        if (it == 1) {
                            launchLocationActivity(locationType)
                        } else {
                            viewModel.clearFrequentLocation(locationType)
                        }
                    }.showWithGravity(Gravity.BOTTOM)
                }
            }

            else -> {}
        }
    }

    /**
     * Results that are not OK are ignored. When a locationType is present, the data must also
     * carry a Location under "location", or the cast throws.
     */
    private val resultAction: (Boolean, Intent) -> Unit = { result, data ->
        if (result) {
            // -100 marks a result without a location type
            val locationType: Int = data.getIntExtra("locationType", -100)
            // A result with no extras, including the empty Intent substituted for null data, reads
            // -100 and is dropped.
            if (locationType != -100) {
                val location = data.getSerializableExtra("location") as Location
                viewModel.setPlace(locationType, location)
                showAd(AdConstants.AdOption.interAdAddPlaceSucceed)
            }
        }
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. A null result intent is replaced by an empty Intent so resultAction
     * never receives null.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        resultAction(result.resultCode == Activity.RESULT_OK, result.data ?: Intent())
    }


    private fun launchLocationActivity(locationType: Int) {
        // The type travels with the request so the result can name the slot to fill.
        SearchLocationActivity.Starter.start(this, locationType, resultLauncher)
    }

    /**
     * Hands the Koin-created view model to the base class.
     */
    override fun createViewModel(): BaseViewModel = locationSettingViewModel

    override fun initView() {}

    override fun initObserver() {
        // Shows the place-setting interstitial each time this setup step runs.
        showAd(AdConstants.AdOption.interAdPlaceSetting)
    }

    override fun loadData() {
    }

    override fun setupBinding() {
        // The layout sends its clicks to this activity and binds to the same view model used
        // above.
        binding.setOnClickListener(this)
        binding.viewModel = viewModel
    }

    override fun setupExtras() {

    }
}
