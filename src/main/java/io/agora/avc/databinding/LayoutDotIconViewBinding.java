/*
 * Exposes the icon and dot image of the dot icon layout as fields, and gives static ways to obtain
 * a binding for it. The inflate overloads that take no component fill in DataBindingUtil's default
 * and pass it to inflateInternal with layout_dot_icon_view. The bind overloads do the same for a
 * view that is already inflated. A subclass supplies the two views through the protected
 * constructor.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.agora.avc.R;

public abstract class LayoutDotIconViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ImageView dotView;

  /**
   * Forwards the root and observable field count to ViewDataBinding before storing the views in
   * final fields, so the views stay fixed for the binding's lifetime.
   */
  protected LayoutDotIconViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, ImageView dotView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.dotView = dotView;
  }

  @NonNull
  public static LayoutDotIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout parameters, and the inflated view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Deprecated overload that takes the binding component as an Object.
  @NonNull
  @Deprecated
  public static LayoutDotIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDotIconViewBinding>inflateInternal(inflater, R.layout.layout_dot_icon_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDotIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with a null parent and no attach, so the caller must place
    // the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // Deprecated overload that takes the binding component as an Object.
  @NonNull
  @Deprecated
  public static LayoutDotIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<LayoutDotIconViewBinding>inflateInternal(inflater, R.layout.layout_dot_icon_view, null, false, component);
  }

  public static LayoutDotIconViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // Deprecated overload that takes the binding component as an Object.
  @Deprecated
  public static LayoutDotIconViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast, so the view must have been inflated from
    // layout_dot_icon_view for the cast to succeed.
    return (LayoutDotIconViewBinding)bind(component, view, R.layout.layout_dot_icon_view);
  }
}
