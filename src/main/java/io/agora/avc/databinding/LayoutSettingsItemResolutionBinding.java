/*
 * Declares the data binding type for the resolution settings item: a label, a TextInputLayout and
 * an AutoCompleteTextView, plus static factories for R.layout.layout_settings_item_resolution.
 * Every factory delegates to ViewDataBinding, which builds the concrete subclass that fills the
 * fields through the protected constructor. Overloads without a component pass DataBindingUtil's
 * default one.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import io.agora.avc.R;

public abstract class LayoutSettingsItemResolutionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AutoCompleteTextView resolutionInput;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its tracking of observable
   * fields from it; the three views are stored as given.
   */
  protected LayoutSettingsItemResolutionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView label, TextInputLayout inputLayout,
      AutoCompleteTextView resolutionInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.inputLayout = inputLayout;
    this.resolutionInput = resolutionInput;
  }

  @NonNull
  public static LayoutSettingsItemResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSettingsItemResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together inside inflateInternal, which also performs any
    // attachment to root.
    return ViewDataBinding.<LayoutSettingsItemResolutionBinding>inflateInternal(inflater, R.layout.layout_settings_item_resolution, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingsItemResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSettingsItemResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is returned detached.
    return ViewDataBinding.<LayoutSettingsItemResolutionBinding>inflateInternal(inflater, R.layout.layout_settings_item_resolution, null, false, component);
  }

  public static LayoutSettingsItemResolutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingsItemResolutionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves through the binding registered for this layout id; the cast gives callers the typed
    // fields.
    return (LayoutSettingsItemResolutionBinding)bind(component, view, R.layout.layout_settings_item_resolution);
  }
}
