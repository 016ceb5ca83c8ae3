/*
 * Holds typed references to the eleven views of the audio call layout, among them back and hang-up
 * controls, a signal indicator, a speaker toggle and duration, title and room name text. Static
 * inflate and bind methods create or attach the binding for that layout id. The overloads without
 * a component delegate with the default one, and the protected constructor stores each view passed
 * in.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.agora.avc.R;
import io.agora.avc.widget.LoadingImageButton;
import io.agora.avc.widget.SignalQualityImageView;
import io.agora.widget.BackImageView;

public abstract class FragmentAudioBinding extends ViewDataBinding {
  @NonNull
  public final BackImageView btBack;

  @Nullable
  public final LoadingImageButton btnAudio;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout flSpeaker;

  @NonNull
  public final AppCompatImageView icHangup;

  @NonNull
  public final ProgressBar icSpeaker;

  @NonNull
  public final SignalQualityImageView ivSignal;

  @Nullable
  public final ImageView ivSpeaker;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final MaterialTextView tvRoomName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Views are positional. tvDuration and tvTitle share the AppCompatTextView type, so a
   * swapped argument compiles and binds the wrong text.
   */
  protected FragmentAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackImageView btBack, LoadingImageButton btnAudio, ConstraintLayout root,
      FrameLayout flSpeaker, AppCompatImageView icHangup, ProgressBar icSpeaker,
      SignalQualityImageView ivSignal, ImageView ivSpeaker, AppCompatTextView tvDuration,
      MaterialTextView tvRoomName, AppCompatTextView tvTitle) {
    // The base class receives the root and field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btnAudio = btnAudio;
    this.root = root;
    this.flSpeaker = flSpeaker;
    this.icHangup = icHangup;
    this.icSpeaker = icSpeaker;
    this.ivSignal = ivSignal;
    this.ivSpeaker = ivSpeaker;
    this.tvDuration = tvDuration;
    this.tvRoomName = tvRoomName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned detached, so the caller attaches it, for example as a fragment's
    // content view.
    return ViewDataBinding.<FragmentAudioBinding>inflateInternal(inflater, R.layout.fragment_audio, null, false, component);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the fragment_audio layout id, the same one bind uses, so both paths produce bindings
    // for the same views.
    return ViewDataBinding.<FragmentAudioBinding>inflateInternal(inflater, R.layout.fragment_audio, root, attachToRoot, component);
  }

  public static FragmentAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under the audio layout id and casts it to this type.
    return (FragmentAudioBinding)bind(component, view, R.layout.fragment_audio);
  }
}
