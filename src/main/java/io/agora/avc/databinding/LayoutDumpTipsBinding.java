/*
 * Exposes the icon and tip text of the dump tips layout as fields, and gives static ways to obtain
 * a binding for it. The inflate overloads without a component use DataBindingUtil's default and
 * pass it to inflateInternal with layout_dump_tips. The bind overloads do the same for a view that
 * was already inflated. A subclass provides both views through the protected constructor.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.agora.avc.R;

public abstract class LayoutDumpTipsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView tipText;

  /**
   * Gives ViewDataBinding the root and observable field count, then stores both views in final
   * fields that never change afterward.
   */
  protected LayoutDumpTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tipText = tipText;
  }

  @NonNull
  public static LayoutDumpTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and the view is attached to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Deprecated overload that takes the binding component as an Object.
  @NonNull
  @Deprecated
  public static LayoutDumpTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDumpTipsBinding>inflateInternal(inflater, R.layout.layout_dump_tips, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDumpTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root view is detached and must be placed by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // Deprecated overload that takes the binding component as an Object.
  @NonNull
  @Deprecated
  public static LayoutDumpTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout parameters from a container.
    return ViewDataBinding.<LayoutDumpTipsBinding>inflateInternal(inflater, R.layout.layout_dump_tips, null, false, component);
  }

  public static LayoutDumpTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // Deprecated overload that takes the binding component as an Object.
  @Deprecated
  public static LayoutDumpTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast here, so the view must have been inflated from layout_dump_tips
    // for the cast to succeed.
    return (LayoutDumpTipsBinding)bind(component, view, R.layout.layout_dump_tips);
  }
}
