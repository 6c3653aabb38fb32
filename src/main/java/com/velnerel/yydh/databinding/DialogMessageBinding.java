/*
 * Abstract view holder for the message dialog layout. It keeps final references to its title,
 * content, button row, two buttons and divider, and offers static factories that either inflate
 * R.layout.dialog_message or attach to an already inflated view. Each overload without a component
 * delegates to one that passes DataBindingUtil.getDefaultComponent(). The component-taking
 * versions hand the layout id to inflateInternal.
 */
package com.velnerel.yydh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velnerel.yydh.R;

public abstract class DialogMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vVerticalLine;

  /**
   * The subclass resolves the views, so this constructor only stores them after the base class
   * records the root and local field count.
   */
  public DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llButton, TextView tvContent, AppCompatTextView tvNegative, TextView tvPositive,
      TextView tvTitle, View vVerticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llButton = llButton;
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
    this.vVerticalLine = vVerticalLine;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; when attachToRoot is true, the inflated view is also added
    // to it.
    return ViewDataBinding.<DialogMessageBinding>inflateInternal(inflater, R.layout.dialog_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMessageBinding>inflateInternal(inflater, R.layout.dialog_message, null, false, component);
  }

  public static DialogMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library select the generated binding for dialog_message, and
    // the result is cast to this type.
    return (DialogMessageBinding)bind(component, view, R.layout.dialog_message);
  }
}
