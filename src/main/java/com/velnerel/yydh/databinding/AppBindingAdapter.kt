/*
 * Adds two-way data binding for a SwitchView's isOpen attribute. It has a setter, a getter, and an
 * event adapter that tells data binding when the user toggles the switch.
 */
package com.velnerel.yydh.databinding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.velnerel.yydh.ui.view.SwitchView

@BindingAdapter(value = ["isOpenAttrChanged"], requireAll = false)
fun onSwitchViewOpenChange(
  switchView: SwitchView,
  listener: InverseBindingListener?
) {
  // No state listener is registered without an inverse listener. Each toggle sets the new state
  // before onChange, so the getter reads the updated value.
  listener?.let {
    switchView.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
      override fun toggleToOn(view: SwitchView?) {
        view?.setOpened(true)
        listener.onChange()
      }

      override fun toggleToOff(view: SwitchView?) {
        view?.setOpened(false)
        listener.onChange()
      }

    })
  }
}

@BindingAdapter("isOpen")
fun setSwitchViewOpen(switchView: SwitchView, isOpen: Boolean) {
  switchView.setOpened(isOpen)
}

@InverseBindingAdapter(attribute = "isOpen", event = "isOpenAttrChanged")
fun switchViewIsOpen(switchView: SwitchView): Boolean {
  return switchView.isOpened
}
