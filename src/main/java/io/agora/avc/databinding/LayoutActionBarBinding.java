/*
 * Abstract data-binding base for an action bar layout. It holds a back image, a settings icon, two
 * guidelines, a signal quality icon, an arrow icon, title and subtitle texts, and a ViewStubProxy
 * for a layout that is inflated later. The static factories all pass R.layout.layout_action_bar to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using
 * DataBindingUtil.getDefaultComponent unless a component is given. The constructor only stores the
 * views it receives, and it is reached from a subclass such as LayoutActionBarBindingImpl.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import io.agora.avc.R;
import io.agora.avc.widget.SettingsIconView;
import io.agora.avc.widget.SignalQualityImageView;
import io.agora.widget.BackImageView;

public abstract class LayoutActionBarBinding extends ViewDataBinding {
  @NonNull
  public final BackImageView backImage;

  /**
   * Custom settings icon widget from the app's own widget package.
   */
  @NonNull
  public final SettingsIconView settingsIcon;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * The two guidelines are layout anchors only; they are exposed as fields but draw nothing.
   */
  @NonNull
  public final Guideline startGuideline;

  /**
   * Custom widget for the signal quality indicator.
   */
  @NonNull
  public final SignalQualityImageView signalQualityIcon;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Wraps a ViewStub. The stubbed layout and its child binding exist only after the stub has been
   * inflated, and until then the proxy's getBinding is null.
   */
  @NonNull
  public final ViewStubProxy stub;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  /**
   * The arguments arrive in a fixed order that the subclass fills from its bindings array.
   * Reordering them here would assign views to the wrong fields.
   */
  protected LayoutActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackImageView backImage, SettingsIconView settingsIcon, AppCompatImageView icon,
      Guideline startGuideline, SignalQualityImageView signalQualityIcon,
      AppCompatImageView arrowIcon, Guideline endGuideline, ViewStubProxy stub,
      AppCompatTextView title, AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.settingsIcon = settingsIcon;
    this.icon = icon;
    this.startGuideline = startGuideline;
    this.signalQualityIcon = signalQualityIcon;
    this.arrowIcon = arrowIcon;
    this.endGuideline = endGuideline;
    this.stub = stub;
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_action_bar into root, attaching only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<LayoutActionBarBinding>inflateInternal(inflater, R.layout.layout_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachment false, so the result stays detached.
    return ViewDataBinding.<LayoutActionBarBinding>inflateInternal(inflater, R.layout.layout_action_bar, null, false, component);
  }

  /**
   * view must come from layout_action_bar, or the cast in the overload below fails.
   */
  public static LayoutActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding result is cast to this type.
    return (LayoutActionBarBinding)bind(component, view, R.layout.layout_action_bar);
  }
}
