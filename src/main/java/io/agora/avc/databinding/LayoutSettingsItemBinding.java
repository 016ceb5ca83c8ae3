/*
 * Declares the data binding type for the settings item layout: five public view fields plus static
 * factories that inflate or bind that layout. Each factory delegates to the ViewDataBinding
 * framework with R.layout.layout_settings_item, and the framework creates the concrete subclass
 * whose constructor fills these fields. The overloads without a component use DataBindingUtil's
 * default component.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import io.agora.avc.R;
import io.agora.avc.widget.LoadingStatusTextButton;

public abstract class LayoutSettingsItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final LoadingStatusTextButton actionButton;

  @NonNull
  public final SwitchMaterial switchButton;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondaryText;

  /**
   * Parameter names follow the layout's view ids, while the fields use other names: btSwitch is
   * stored as switchButton, itemFirstText as firstText and itemSecondaryText as secondaryText.
   */
  protected LayoutSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionContainer, LoadingStatusTextButton actionButton, SwitchMaterial btSwitch,
      AppCompatTextView itemFirstText, AppCompatTextView itemSecondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.actionButton = actionButton;
    this.switchButton = btSwitch;
    this.firstText = itemFirstText;
    this.secondaryText = itemSecondaryText;
  }

  @NonNull
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, so attachToRoot is honoured by the inflater
    // itself; the type argument only fixes the return type.
    return ViewDataBinding.<LayoutSettingsItemBinding>inflateInternal(inflater, R.layout.layout_settings_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached.
    return ViewDataBinding.<LayoutSettingsItemBinding>inflateInternal(inflater, R.layout.layout_settings_item, null, false, component);
  }

  public static LayoutSettingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework's bind resolves the binding registered for this layout id, and the cast gives
    // callers the typed fields.
    return (LayoutSettingsItemBinding)bind(component, view, R.layout.layout_settings_item);
  }
}
