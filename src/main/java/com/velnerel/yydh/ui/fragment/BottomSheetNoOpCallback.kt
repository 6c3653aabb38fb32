/*
 * Supplies a bottom sheet callback whose state-change and slide handlers both do nothing, for
 * places that need a callback object.
 */
package com.velnerel.yydh.ui.fragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetNoOpCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {}

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
