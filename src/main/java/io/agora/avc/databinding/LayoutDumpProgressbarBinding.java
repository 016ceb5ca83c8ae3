/*
 * Exposes the round progress bar and label of the dump progress layout as public fields, and gives
 * static ways to obtain a binding for it. The inflate overloads without a component use
 * DataBindingUtil's default and pass it to inflateInternal with layout_dump_progressbar. bind does
 * the same for an already inflated view. A subclass fills the fields through the protected
 * constructor. Any other view in the layout is not reachable through this type.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.agora.avc.R;
import io.agora.avc.widget.RoundProgressBar;

public abstract class LayoutDumpProgressbarBinding extends ViewDataBinding {
  @NonNull
  public final RoundProgressBar progressBar;

  @NonNull
  public final AppCompatTextView label;

  /**
   * Hands the root and observable field count to ViewDataBinding first; the two views are then
   * kept in final fields for the binding's lifetime.
   */
  protected LayoutDumpProgressbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundProgressBar progressBar, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.label = label;
  }

  @NonNull
  public static LayoutDumpProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated view its layout parameters, and it becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Deprecated overload that takes the binding component as an Object.
  @NonNull
  @Deprecated
  public static LayoutDumpProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDumpProgressbarBinding>inflateInternal(inflater, R.layout.layout_dump_progressbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDumpProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root is detached and the caller must add
    // it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // Deprecated overload that takes the binding component as an Object.
  @NonNull
  @Deprecated
  public static LayoutDumpProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout parameters come from a container.
    return ViewDataBinding.<LayoutDumpProgressbarBinding>inflateInternal(inflater, R.layout.layout_dump_progressbar, null, false, component);
  }

  public static LayoutDumpProgressbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // Deprecated overload that takes the binding component as an Object.
  @Deprecated
  public static LayoutDumpProgressbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view must come from
    // layout_dump_progressbar for the cast to hold.
    return (LayoutDumpProgressbarBinding)bind(component, view, R.layout.layout_dump_progressbar);
  }
}
