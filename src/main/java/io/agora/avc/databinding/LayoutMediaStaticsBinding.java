/*
 * Holds the five text views of layout_media_statics and three bindable inputs, a VideoStats
 * object, an Integer volume and a Boolean visible flag, that decide what those texts show. The
 * two-argument and three-argument inflate overloads and the one-argument bind add
 * DataBindingUtil's default component and delegate to the matching deprecated overload, which
 * calls ViewDataBinding.inflateInternal or bind with that layout id. The setters are abstract;
 * LayoutMediaStaticsBindingImpl stores each value in the m-prefixed fields and reads them back
 * when it updates the views. The getters return the last stored value, which is null until a
 * setter runs.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.agora.avc.R;
import io.agora.avc.bo.VideoStats;

public abstract class LayoutMediaStaticsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bitrateText;

  @NonNull
  public final AppCompatTextView fpsText;

  @NonNull
  public final AppCompatTextView typeText;

  @NonNull
  public final AppCompatTextView volumeText;

  @NonNull
  public final AppCompatTextView resolutionText;

  /**
   * In LayoutMediaStaticsBindingImpl a null value hides the bitrate, fps, resolution and type
   * texts.
   */
  @Bindable
  protected VideoStats mVideoStats;

  /**
   * In LayoutMediaStaticsBindingImpl a null value or -1 hides the volume text.
   */
  @Bindable
  protected Integer mVolume;

  /**
   * In LayoutMediaStaticsBindingImpl this value sets include-font-padding on all five texts, with
   * null read as false; it does not change any view's visibility.
   */
  @Bindable
  protected Boolean mVisible;

  /**
   * LayoutMediaStaticsBindingImpl passes the five views in exactly this parameter order, with the
   * root view as resolutionText.
   */
  protected LayoutMediaStaticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bitrateText, AppCompatTextView fpsText, AppCompatTextView typeText,
      AppCompatTextView volumeText, AppCompatTextView resolutionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bitrateText = bitrateText;
    this.fpsText = fpsText;
    this.typeText = typeText;
    this.volumeText = volumeText;
    this.resolutionText = resolutionText;
  }

  @NonNull
  public static LayoutMediaStaticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and routes through the deprecated overload, the one place that
    // inflates with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutMediaStaticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutMediaStaticsBinding>inflateInternal(inflater, R.layout.layout_media_statics, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMediaStaticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutMediaStaticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root view to a container.
    return ViewDataBinding.<LayoutMediaStaticsBinding>inflateInternal(inflater, R.layout.layout_media_statics, null, false, component);
  }

  public static LayoutMediaStaticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutMediaStaticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_media_statics.
    return (LayoutMediaStaticsBinding)bind(component, view, R.layout.layout_media_statics);
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind instead of updating
   * the views at once.
   */
  public abstract void setVideoStats(@Nullable VideoStats videoStats);

  @Nullable
  public VideoStats getVideoStats() {
    return mVideoStats;
  }

  public abstract void setVolume(@Nullable Integer volume);

  @Nullable
  public Integer getVolume() {
    return mVolume;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }
}
