package com.rainy.dialog.buttom

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The maker's framework class, written from its callers: the base of bottom-sheet dialogs (no members are called). */
abstract class BaseBottomSheetDialog : BottomSheetDialogFragment()
