/*
 * Exposes the three views of the layout_loading_image_button layout (an AppCompatImageView, a
 * CheckableImageView and a ProgressBar) as typed fields on a data-binding object. The two-argument
 * and three-argument inflate overloads and the one-argument bind add DataBindingUtil's default
 * component and delegate to the matching deprecated overload. Those overloads pass
 * R.layout.layout_loading_image_button to ViewDataBinding.inflateInternal or bind. The layout id
 * is what ties every entry point to the same layout.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.agora.avc.R;
import io.agora.avc.widget.CheckableImageView;

public abstract class LayoutLoadingImageButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CheckableImageView imageButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores each view once in a final field; _localFieldCount is handed to ViewDataBinding
   * unchanged and tells it how many observable fields to track.
   */
  protected LayoutLoadingImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, CheckableImageView imageButton, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.imageButton = imageButton;
    this.progressBar = progressBar;
  }

  @NonNull
  public static LayoutLoadingImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that all inflation with a parent goes through the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutLoadingImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutLoadingImageButtonBinding>inflateInternal(inflater, R.layout.layout_loading_image_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutLoadingImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the view gets no parent layout parameters and the caller must add
    // it to a container.
    return ViewDataBinding.<LayoutLoadingImageButtonBinding>inflateInternal(inflater, R.layout.layout_loading_image_button, null, false, component);
  }

  public static LayoutLoadingImageButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutLoadingImageButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_loading_image_button;
    // ViewDataBinding.bind returns the general binding type.
    return (LayoutLoadingImageButtonBinding)bind(component, view, R.layout.layout_loading_image_button);
  }
}
