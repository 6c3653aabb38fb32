/*
 * Lets the user pick a date on a wheel, from 1 January 1970 up to the current day, with the
 * current day shown first. Each wheel change is stored as a formatted string in selectedDate, and
 * onConfirm holds the caller's callback, which takes such a string.
 */
package com.velnerel.yydh.ui.dialog

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.velnerel.yydh.R
import com.velnerel.yydh.databinding.DialogSelectDateBinding
import com.velnerel.yydh.ui.activity.AddCarActivity
import com.velnerel.yydh.ui.base.BaseDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SelectDateDialog(context: AddCarActivity, onConfirmListener: (String) -> Unit) : BaseDialog<DialogSelectDateBinding, SelectDateDialog>(context) {

    companion object {
        const val DEFAULT_VALUE = 0

    }
    @JvmField
    val onConfirm: (value: String) -> Unit = onConfirmListener

    override fun initData() {

        binding.date.apply {
            // The upper bound is read when initData runs, so dates after that moment cannot be
            // picked.
            setRange(DateEntity.target(1970, 1, 1), DateEntity.target(Date()), null)
            setDefaultValue(DateEntity.target(Date()))
        }

    }

    override fun getLayoutId() = R.layout.dialog_select_date

    override fun initView() {
        binding.onClickListener = this
    }

    @JvmField
    var selectedDate = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(System.currentTimeMillis())

    override fun initListeners() {
        // Each selection overwrites the string with month and day unpadded; for example, month 3
        // and day 7 give 3月7日.
        binding.date.setOnDateSelectedListener { _, year, month, day ->
            selectedDate = "${year}年${month}月${day}日"
        }

    }

}
