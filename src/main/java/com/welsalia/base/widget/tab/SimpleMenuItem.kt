package com.welsalia.base.widget.tab

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The maker's framework class, written from its callers: a tab's icon view; the icon is its first (start) compound drawable. */
class SimpleMenuItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setIcon(icon: Drawable?) {
        setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }
}
