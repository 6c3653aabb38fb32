/*
 * Home screen that manages four frequent-location slots, typed 1 to 4, held in HomeViewModel.
 * showLocationPicker passes the chosen slot's location to ifLocationPresent, together with a
 * lambda that opens SearchLocationActivity through locationLauncher and a lambda that goes through
 * onLocationSelected. A search result is written into its slot, republished on
 * frequentLocationLive and serialized to JSON with Moshi into frequentLocationStr. Each onResume
 * asks the view model to reload the slots.
 */
package com.velnerel.yydh.ui.fragment

import android.Manifest
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.permission.LocationPermissionHelper
import com.velnerel.yydh.data.entity.FrequentLocation
import com.velnerel.yydh.database.table.Location
import com.velnerel.yydh.databinding.FragmentHomeBinding
import com.velnerel.yydh.ui.activity.FalseSupplierLambda
import com.velnerel.yydh.ui.activity.MainActivity
import com.velnerel.yydh.ui.activity.MainLocationCallbackLambda
import com.velnerel.yydh.ui.activity.SearchLocationActivity
import com.velnerel.yydh.ui.activity.UnitSupplierLambda
import com.velnerel.yydh.ui.base.BaseFragment
import com.velnerel.yydh.util.ifLocationPresent
import com.velnerel.yydh.util.registerStartActivityForResult
import com.velnerel.yydh.viewmodel.HomeViewModel
import com.squareup.moshi.Moshi
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent.get

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {

    companion object {
        const val DEFAULT_REQUEST = 0

        /**
         * The cast throws ClassCastException unless the host is MainActivity. The helper asks for
         * coarse and fine location permission and gets a MainLocationCallbackLambda that wraps a
         * HomeShowLocationAction for this location.
         */
        fun onLocationSelected(fragment: HomeFragment, location: Location) {
            val mainActivity = fragment.requireActivity() as MainActivity
            val onGetLocation = HomeShowLocationAction(fragment, location)
            LocationPermissionHelper.requestPermissionInActivity(
                mainActivity,
                listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                FalseSupplierLambda,
                UnitSupplierLambda,
                MainLocationCallbackLambda(mainActivity, onGetLocation)
            )
        }
    }


    /**
     * Koin supplies this instance, which createViewModel returns to the base class.
     */
    private val homeViewModel by viewModel<HomeViewModel>()

    override fun createViewModel(): BaseViewModel {
        return homeViewModel
    }

    override fun initView() {
    }

    override fun initListeners() {
    }


    override fun initObserver() {
    }
    override fun setupBinding() {
        binding.viewModel = viewModel
        binding.onClickListener = this
    }


    override fun loadData() {

    }

    val locationLauncher: ActivityResultLauncher<Intent> = registerStartActivityForResult { success, data ->
        if (success) {
            // -100 means no location type was returned
            val type = data.getIntExtra("locationType", -100)
            // Only a returned type changes anything; for example, type 2 stores the location as
            // company. Any other present type still republishes and re-serializes the unchanged
            // slots.
            if (type != -100) {
                // When a type is present, this cast throws if the location extra is missing or is
                // not a Location.
                val location = data.getSerializableExtra("location") as Location
                when (type) {
                    1 -> viewModel.frequentLocation.home = location
                    2 -> viewModel.frequentLocation.company = location
                    3 -> viewModel.frequentLocation.often1 = location
                    4 -> viewModel.frequentLocation.often2 = location
                }
                // The slot was changed in place, so the same object is set again; setting a value
                // notifies observers even when it is the same object.
                viewModel.frequentLocationLive.value = viewModel.frequentLocation
                // The value was set on the line above, so !! cannot fail here.
                viewModel.frequentLocationStr = get(Moshi::class.java).adapter(FrequentLocation::class.java)
                    .toJson(viewModel.frequentLocationLive.value!!)
            }
        }
    }

    fun showLocationPicker(locationType:Int) {
        // If the slots have not loaded yet, this returns without doing anything.
        val locationModel = viewModel.frequentLocationLive.value ?: return
        // Every case builds the same two lambdas and differs only in the slot it reads. The start
        // lambda passes locationType on to the search screen, and any type outside 1 to 4 returns
        // with no action.
        val (locationToShow, onNoLocation, onLocationExists) = when (locationType) {
            1 -> Triple(
                locationModel.home,
                { SearchLocationActivity.Starter.start(requireActivity(), locationType, locationLauncher) },
                { location: Location -> onLocationSelected(this, location) }
            )

            2 -> Triple(
                locationModel.company,
                { SearchLocationActivity.Starter.start(requireActivity(), locationType, locationLauncher) },
                { location: Location -> onLocationSelected(this, location) }
            )

            3 -> Triple(
                locationModel.often1,
                { SearchLocationActivity.Starter.start(requireActivity(), locationType, locationLauncher) },
                { location: Location -> onLocationSelected(this, location) }
            )

            4 -> Triple(
                locationModel.often2,
                { SearchLocationActivity.Starter.start(requireActivity(), locationType, locationLauncher) },
                { location: Location -> onLocationSelected(this, location) }
            )

            else -> return
        }

        locationToShow.ifLocationPresent(onNoLocation, onLocationExists)

    }

    override fun onResume() {
        super.onResume()
        // This reloads the slots each time the fragment resumes, for example after the user
        // returns from another screen.
        viewModel.refreshFrequentLocation()
    }
}
