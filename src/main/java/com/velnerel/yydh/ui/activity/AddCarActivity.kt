/*
 * Screen for adding or editing a car. start() launches it with the car id, and setupExtras copies
 * that id into AddCarViewModel. The layout gets the activity as its click handler and the view
 * model as a variable.
 */
package com.velnerel.yydh.ui.activity

import androidx.fragment.app.FragmentActivity
import com.velnerel.yydh.databinding.ActivityAddCarBinding
import com.velnerel.yydh.ui.base.BaseActivity
import com.velnerel.yydh.viewmodel.AddCarViewModel
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentStarter
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Adds a car, or edits the car whose id the intent names (extra "carId"; -100: a new car). */
class AddCarActivity : BaseActivity<ActivityAddCarBinding, AddCarViewModel>() {

    companion object {
        fun start(activity: FragmentActivity, carId: Long) {
            IntentStarter(activity).putExtra("carId", carId).startActivity(AddCarActivity::class.java, null)
        }
    }

    private val addCarViewModel: AddCarViewModel by viewModel()

    override fun createViewModel(): BaseViewModel = addCarViewModel

    override fun setupBinding() {
        binding.onClickListener = this
        binding.viewModel = viewModel
    }

    override fun setupExtras() {
        // A missing extra falls back to -100, the same value that marks a new car.
        viewModel.carId = intent.getLongExtra("carId", -100L)
    }

    override fun initView() {}

    override fun loadData() {}

    override fun initObserver() {}
}
