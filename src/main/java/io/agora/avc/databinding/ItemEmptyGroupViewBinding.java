/*
 * Gives typed access to the item_empty_group_view layout and exposes its btnConfirm button. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with that layout id.
 * When no component is passed, DataBindingUtil's default component is used. The library picks the
 * concrete subclass from the layout id, and that subclass hands the button to the protected
 * constructor. So btnConfirm is only available on an instance returned by one of these static
 * factories.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import io.agora.avc.R;

public abstract class ItemEmptyGroupViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  protected ItemEmptyGroupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static ItemEmptyGroupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the app-wide default component, so callers that never install one still get a
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyGroupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflated view take layout params from that parent. attachToRoot
    // decides whether the view is also added to it.
    return ViewDataBinding.<ItemEmptyGroupViewBinding>inflateInternal(inflater, R.layout.item_empty_group_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyGroupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<ItemEmptyGroupViewBinding>inflateInternal(inflater, R.layout.item_empty_group_view, null, false, component);
  }

  public static ItemEmptyGroupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyGroupViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_empty_group_view, because the layout id
    // tells the library which binding class to build.
    return (ItemEmptyGroupViewBinding)bind(component, view, R.layout.item_empty_group_view);
  }
}
