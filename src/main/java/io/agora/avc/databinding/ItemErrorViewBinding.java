/*
 * Gives typed access to the item_error_view layout and exposes its btnRetry button. Every inflate
 * and bind overload passes that layout id to ViewDataBinding's inflateInternal or bind. Overloads
 * without a component use DataBindingUtil's default component. The concrete subclass the library
 * creates for this layout supplies the button to the protected constructor, so btnRetry is set
 * once construction finishes.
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

public abstract class ItemErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRetry;

  protected ItemErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and final afterwards, so a binding always refers to the same button.
    this.btnRetry = btnRetry;
  }

  @NonNull
  public static ItemErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers without a custom one still get a binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent gives layout params, and attachToRoot decides whether the view is also added to
    // it.
    return ViewDataBinding.<ItemErrorViewBinding>inflateInternal(inflater, R.layout.item_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller adds the root later.
    return ViewDataBinding.<ItemErrorViewBinding>inflateInternal(inflater, R.layout.item_error_view, null, false, component);
  }

  public static ItemErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of item_error_view; the layout id selects which binding
    // class is built.
    return (ItemErrorViewBinding)bind(component, view, R.layout.item_error_view);
  }
}
