/*
 * Holds typed references to the assistant attendee row's views: audio and video buttons, a tag
 * flexbox, a host icon and seven text views, including alias and department. A subclass resolves
 * the views and passes them to the protected constructor. Callers get an instance through the
 * static inflate overloads, or through bind on a view already inflated from this layout. Each
 * short overload fills in the default binding component and forwards to its deprecated
 * counterpart, which hands the layout id to the library.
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

import com.google.android.flexbox.FlexboxLayout;

import io.agora.avc.R;
import io.agora.avc.widget.LoadingImageButton;
import io.agora.avc.widget.SpeakingImageView2;

public abstract class ItemAttendeeAssistantBinding extends ViewDataBinding {
  @NonNull
  public final SpeakingImageView2 btnAudio;

  @NonNull
  public final LoadingImageButton btnVideo;

  @NonNull
  public final FlexboxLayout fblTag;

  @NonNull
  public final AppCompatImageView ivHost;

  @NonNull
  public final AppCompatTextView tvAlias;

  @NonNull
  public final AppCompatTextView tvAudioDump;

  @NonNull
  public final AppCompatTextView tvCloudRecording;

  @NonNull
  public final AppCompatTextView tvDepartment;

  @NonNull
  public final AppCompatTextView tvNonLogin;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * No root field is kept here; the base class holds the root view, and the subclass in this
   * package keeps its own typed copy.
   */
  protected ItemAttendeeAssistantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpeakingImageView2 btnAudio, LoadingImageButton btnVideo,
      FlexboxLayout fblTag, AppCompatImageView ivHost, AppCompatTextView tvAlias,
      AppCompatTextView tvAudioDump, AppCompatTextView tvCloudRecording,
      AppCompatTextView tvDepartment, AppCompatTextView tvNonLogin, AppCompatTextView tvShare,
      AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudio = btnAudio;
    this.btnVideo = btnVideo;
    this.fblTag = fblTag;
    this.ivHost = ivHost;
    this.tvAlias = tvAlias;
    this.tvAudioDump = tvAudioDump;
    this.tvCloudRecording = tvCloudRecording;
    this.tvDepartment = tvDepartment;
    this.tvNonLogin = tvNonLogin;
    this.tvShare = tvShare;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemAttendeeAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered as default with DataBindingUtil, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static ItemAttendeeAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated row; attachToRoot decides whether the row
    // is also added to it.
    return ViewDataBinding.<ItemAttendeeAssistantBinding>inflateInternal(inflater, R.layout.item_attendee_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttendeeAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #inflate(LayoutInflater)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static ItemAttendeeAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned detached for the caller to place.
    return ViewDataBinding.<ItemAttendeeAssistantBinding>inflateInternal(inflater, R.layout.item_attendee_assistant, null, false, component);
  }

  public static ItemAttendeeAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #bind(View)}
   * instead.
   */
  @Deprecated
  public static ItemAttendeeAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the assistant attendee layout.
    return (ItemAttendeeAssistantBinding)bind(component, view, R.layout.item_attendee_assistant);
  }
}
