/*
 * Exposes the icon, circular progress indicator and label of the audio button layout as fields,
 * and gives static ways to obtain a binding for it. Each inflate overload either fills in the
 * default binding component from DataBindingUtil or passes the given one to inflateInternal
 * together with layout_audio_button. bind wraps a view that was already inflated from that layout.
 * Subclasses fill the fields through the protected constructor.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.agora.avc.R;

public abstract class LayoutAudioButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final AppCompatTextView label;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. The
   * three views are stored once in final fields and never replaced.
   */
  protected LayoutAudioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, CircularProgressIndicator progressIndicator,
      AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.progressIndicator = progressIndicator;
    this.label = label;
  }

  @NonNull
  public static LayoutAudioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view, and when attachToRoot is true it also
    // becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Deprecated overload that takes the binding component as an Object.
  @NonNull
  @Deprecated
  public static LayoutAudioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAudioButtonBinding>inflateInternal(inflater, R.layout.layout_audio_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAudioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // Deprecated overload that takes the binding component as an Object.
  @NonNull
  @Deprecated
  public static LayoutAudioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<LayoutAudioButtonBinding>inflateInternal(inflater, R.layout.layout_audio_button, null, false, component);
  }

  public static LayoutAudioButtonBinding bind(@NonNull View view) {
    // Uses the app-wide default binding component, which is the same default the inflate overloads
    // use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // Deprecated overload that takes the binding component as an Object.
  @Deprecated
  public static LayoutAudioButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view should come from layout_audio_button
    // for the cast to hold.
    return (LayoutAudioButtonBinding)bind(component, view, R.layout.layout_audio_button);
  }
}
