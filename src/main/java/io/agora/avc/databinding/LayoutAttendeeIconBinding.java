/*
 * Abstract data-binding base for an attendee icon layout holding an avatar image and a name text.
 * Each static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * R.layout.layout_attendee_icon. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent. The constructor just stores the two views a subclass hands
 * it.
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

import io.agora.avc.R;

public abstract class LayoutAttendeeIconBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected LayoutAttendeeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatar, AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameText = nameText;
  }

  @NonNull
  public static LayoutAttendeeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAttendeeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_attendee_icon into root, attaching only when attachToRoot is true, and
    // returns the binding made for it.
    return ViewDataBinding.<LayoutAttendeeIconBinding>inflateInternal(inflater, R.layout.layout_attendee_icon, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAttendeeIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAttendeeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the view outside any view group.
    return ViewDataBinding.<LayoutAttendeeIconBinding>inflateInternal(inflater, R.layout.layout_attendee_icon, null, false, component);
  }

  /**
   * view must be the root of a layout_attendee_icon layout for the cast in the overload below to
   * hold.
   */
  public static LayoutAttendeeIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAttendeeIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned for the layout id is cast to this type.
    return (LayoutAttendeeIconBinding)bind(component, view, R.layout.layout_attendee_icon);
  }
}
