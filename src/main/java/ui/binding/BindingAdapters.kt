package ui.binding

import android.view.View
import androidx.databinding.BindingAdapter
import app.click.DebouncedClickListener
import kotlin.jvm.JvmStatic

object BindingAdapters {
    /**
     * gone 为 true 时隐藏视图，否则显示
     */
    @BindingAdapter(value = ["gone"], requireAll = false)
    @JvmStatic
    fun setGone(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }

    @BindingAdapter(value = ["android:onClick", "interval"], requireAll = false)
    @JvmStatic
    fun setOnClick(view: View, callback: View.OnClickListener?) {
        view.setOnClickListener(callback?.let { DebouncedClickListener(it) })
    }
}
