package com.rainy.dialog.buttom

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The base of bottom-sheet dialogs. */
abstract class BaseBottomSheetDialog : BottomSheetDialogFragment()
