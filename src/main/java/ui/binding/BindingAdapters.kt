/*
 * Data binding adapters that let layout XML attributes set view visibility, attach click listeners
 * wrapped in helper listener classes, and put drawable resources or URL-loaded images into
 * ImageViews. Each adapter is a static function, so the generated binding code calls it directly
 * whenever a bound expression changes.
 */
package ui.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import app.click.DebouncedClickListener
import com.bumptech.glide.Glide
import kotlin.jvm.JvmStatic

object BindingAdapters {
    /**
     * gone 为 true 时隐藏视图，否则显示
     */
    @BindingAdapter(value = ["gone"], requireAll = false)
    @JvmStatic
    fun setGone(view: View, gone: Boolean) {
        // GONE is used rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }

    @BindingAdapter(value = ["android:onClick", "interval"], requireAll = false)
    @JvmStatic
    fun setOnClick(view: View, callback: View.OnClickListener?) {
        // A null callback passes null to setOnClickListener, which removes any earlier listener.
        view.setOnClickListener(callback?.let { DebouncedClickListener(it) })
    }

    @JvmStatic
    @BindingAdapter("bindDrawableToImageView")
    fun bindDrawable(imageView: ImageView, resId: Int?) {
        // A null resource id leaves the current image as it is.
        resId?.let {
            imageView.setImageDrawable(
                AppCompatResources.getDrawable(
                    imageView.context,
                    resId
                )
            )
        }

    }

    @JvmStatic
    @BindingAdapter(
        value = ["bindSrcToImage", "bindSrcDefaultToImage", "bindSrcErrorToImage"],
        requireAll = false
    )
    fun bindImageSource(
        imageView: ImageView,
        url: String?,
        placeholder: Drawable?,
        errorHolder: Drawable?
    ) {
        // With a URL, Glide shows the placeholder while loading and errorHolder if loading fails;
        // with a null URL the placeholder is set directly, so a null placeholder clears the image.
        url?.let {
            Glide.with(imageView).load(it).placeholder(placeholder).error(errorHolder).into(imageView)
        } ?: run {
            imageView.setImageDrawable(placeholder)
        }

    }


    @JvmStatic
    @BindingAdapter(value = ["android:onBindClick", "interval"], requireAll = false)
    fun bindClickInterval(view: View, listener: (() -> Unit)?) {
        view.setOnClickListener(listener?.let { FunctionClickListener(it) })
    }

    /**
     * 控件的显示与隐藏
     * @param isShow 是否显示
     */
    @JvmStatic
    @BindingAdapter(value = ["isShow", "showAnim", "hideAnim", "duration"], requireAll = false)
    fun bindVisibility(view: View, isShow: Boolean) {
        // Passing View.GONE as the hidden state makes isShow = false collapse the view.
        view.setVisibleOrGone(isShow, View.GONE)
    }

    @JvmStatic
    @BindingAdapter(value = ["android:onClick", "interval"], requireAll = false)
    fun View.bindClickListener(listener: View.OnClickListener?) {
        setOnClickListener(listener?.let { ViewClickListener(it) })
    }

    //显示或隐藏布局
    @JvmStatic
    fun View.setVisibleOrGone(visible: Boolean, gone: Int): Unit =
        run { this.visibility = if (visible) View.VISIBLE else gone }

}
