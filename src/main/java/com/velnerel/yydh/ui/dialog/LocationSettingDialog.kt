/*
 * Location-setting dialog that makes itself the click handler of its data-bound layout and closes
 * on an outside tap; the caller's type callback is kept in onItemSelectListener.
 */
package com.velnerel.yydh.ui.dialog

import com.velnerel.yydh.R
import com.velnerel.yydh.databinding.DialogLocationSettingBinding
import com.velnerel.yydh.ui.activity.LocationSettingActivity
import com.velnerel.yydh.ui.base.BaseDialog

class LocationSettingDialog(context: LocationSettingActivity, val onItemSelectListener: (type: Int) -> Unit) : BaseDialog<DialogLocationSettingBinding, LocationSettingDialog>(context) {

    override fun getLayoutId() = R.layout.dialog_location_setting

    override fun initView() {
        // Clicks bound in the layout are routed to this dialog instance.
        binding.onClickListener = this
    }

    override fun initData() {
        setOutsideDismissable(true)
    }

    override fun initListeners() {
    }

}
