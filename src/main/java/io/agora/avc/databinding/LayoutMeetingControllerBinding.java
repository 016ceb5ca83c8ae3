/*
 * Exposes nine views of layout_meeting_controller and one bindable click listener. The views are
 * frame and constraint containers, an attendee icon, plain and compat image views, a speaking
 * indicator, a loading button, an overlay icon and a spacer. The two-argument and three-argument
 * inflate overloads and the one-argument bind add DataBindingUtil's default component and delegate
 * to the matching deprecated overload. Those overloads pass R.layout.layout_meeting_controller to
 * ViewDataBinding.inflateInternal or bind. setClickListener is abstract, so this class attaches
 * the listener to no view itself. The getter returns the last stored listener, which is null until
 * one is set.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.agora.avc.R;
import io.agora.avc.widget.AttendeeIconView;
import io.agora.avc.widget.LoadingImageButton;
import io.agora.avc.widget.SpeakingImageView2;

public abstract class LayoutMeetingControllerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AttendeeIconView attendeeIconView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final SpeakingImageView2 speakingIconView;

  @NonNull
  public final LoadingImageButton loadingButton;

  @NonNull
  public final AppCompatImageView overlayIcon;

  @NonNull
  public final View spacer;

  /**
   * Holds the listener passed to setClickListener and returned by getClickListener, so a subclass
   * can read it during binding.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Subclasses must pass the nine views in this parameter order; each is stored once in a final
   * field.
   */
  protected LayoutMeetingControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ConstraintLayout constraintLayout,
      AttendeeIconView attendeeIconView, ImageView imageView, AppCompatImageView actionIcon,
      SpeakingImageView2 speakingIconView, LoadingImageButton loadingButton,
      AppCompatImageView overlayIcon, View spacer) {
    // _localFieldCount goes to ViewDataBinding unchanged and sets how many observable fields it
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.constraintLayout = constraintLayout;
    this.attendeeIconView = attendeeIconView;
    this.imageView = imageView;
    this.actionIcon = actionIcon;
    this.speakingIconView = speakingIconView;
    this.loadingButton = loadingButton;
    this.overlayIcon = overlayIcon;
    this.spacer = spacer;
  }

  @NonNull
  public static LayoutMeetingControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and routes through the deprecated overload that inflates with a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutMeetingControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutMeetingControllerBinding>inflateInternal(inflater, R.layout.layout_meeting_controller, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMeetingControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and routes through the deprecated overload that inflates without
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutMeetingControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the caller must add the returned root to a container itself.
    return ViewDataBinding.<LayoutMeetingControllerBinding>inflateInternal(inflater, R.layout.layout_meeting_controller, null, false, component);
  }

  public static LayoutMeetingControllerBinding bind(@NonNull View view) {
    // Adds the default component and routes through the deprecated bind overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutMeetingControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_meeting_controller; ViewDataBinding.bind
    // returns the general binding type.
    return (LayoutMeetingControllerBinding)bind(component, view, R.layout.layout_meeting_controller);
  }

  /**
   * A subclass decides how the listener is stored and when the views receive it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
