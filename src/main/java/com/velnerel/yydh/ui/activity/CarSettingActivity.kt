/*
 * Car list screen. CarAdapter is fed from the view model's cars, and the head bar's back action
 * finishes the activity. The other head-bar action opens a centred MessageDialog whose confirm
 * step runs ClearCarsLambda.
 */
package com.velnerel.yydh.ui.activity

import com.velnerel.yydh.databinding.ActivityCarSettingBinding
import com.velnerel.yydh.ui.adapter.CarAdapter
import com.velnerel.yydh.ui.base.BaseActivity
import com.velnerel.yydh.ui.base.BaseDialog
import com.velnerel.yydh.ui.dialog.MessageDialog
import com.velnerel.yydh.util.updateAdapterList
import com.velnerel.yydh.viewmodel.CarSettingViewModel
import com.welsalia.base.arch.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The car list; the head bar's right icon clears all cars after a confirm. */
class CarSettingActivity : BaseActivity<ActivityCarSettingBinding, CarSettingViewModel>() {

    private val carSettingViewModel: CarSettingViewModel by viewModel()

    override fun createViewModel(): BaseViewModel = carSettingViewModel

    val carAdapter by lazy { CarAdapter() }

    override fun setupBinding() {
        binding.onClickListener = this
        binding.viewModel = viewModel
    }

    override fun setupExtras() {}

    override fun initView() {
        binding.rvCar.adapter = carAdapter
        binding.hbHead.setListener({ finish() }) {
            BaseDialog.showCenter(MessageDialog(this).apply {
                titleConfig = ClearTextLambda
                contentConfig = ConfirmClearCarTextLambda
                // Confirm calls clearCars on this activity's view model.
                onConfirm = ClearCarsLambda(this@CarSettingActivity)
            })
        }
    }

    override fun loadData() {}

    override fun initObserver() {
        // Each new cars value is handed to updateAdapterList, so the list follows the view model.
        viewModel.cars.observe(this) { carAdapter.updateAdapterList(it) }
    }
}
