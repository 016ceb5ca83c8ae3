/*
 * Holds typed references to the views with ids in the fragment_enter layout, so callers use fields
 * instead of looking views up. These include the room, password and nickname inputs, the camera
 * and microphone checkboxes, the join and settings buttons, the signal icon and the labels. A
 * caller gets an instance from the static inflate methods, which build a new view tree, or from
 * bind, which wraps an existing one. Both go through the data binding library, which creates the
 * concrete subclass and passes the views to the protected constructor, where they are stored once
 * in final fields.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.agora.avc.R;
import io.agora.avc.widget.SignalQualityImageView;

/**
 * Abstract so callers work through this type while the Impl subclass, which knows where each view
 * sits in the tree, does the construction.
 */
public abstract class FragmentEnterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final MaterialButton btJoin;

  @NonNull
  public final AppCompatImageView btSettings;

  @NonNull
  public final MaterialTextView btnOpenAgoraRoom;

  @NonNull
  public final MaterialCheckBox cbCamera;

  @NonNull
  public final MaterialCheckBox cbMicrophone;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText editNickName;

  @NonNull
  public final TextInputEditText editRoomName;

  @NonNull
  public final TextInputEditText editRoomPwd;

  @NonNull
  public final TextInputLayout inputNickName;

  @NonNull
  public final TextInputLayout inputRoomName;

  @NonNull
  public final TextInputLayout inputRoomPwd;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final SignalQualityImageView signal;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Stores each view it is given; the subclass must pass them already found and cast, in exactly
   * this parameter order, and each is marked non-null.
   */
  protected FragmentEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appName, MaterialButton btJoin, AppCompatImageView btSettings,
      MaterialTextView btnOpenAgoraRoom, MaterialCheckBox cbCamera, MaterialCheckBox cbMicrophone,
      ConstraintLayout rootLayout, TextInputEditText editNickName, TextInputEditText editRoomName,
      TextInputEditText editRoomPwd, TextInputLayout inputNickName, TextInputLayout inputRoomName,
      TextInputLayout inputRoomPwd, AppCompatImageView logo, SignalQualityImageView signal,
      AppCompatTextView tvName) {
    // _localFieldCount tells the base class how many observable fields to watch; the Impl subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.btJoin = btJoin;
    this.btSettings = btSettings;
    this.btnOpenAgoraRoom = btnOpenAgoraRoom;
    this.cbCamera = cbCamera;
    this.cbMicrophone = cbMicrophone;
    this.rootLayout = rootLayout;
    this.editNickName = editNickName;
    this.editRoomName = editRoomName;
    this.editRoomPwd = editRoomPwd;
    this.inputNickName = inputNickName;
    this.inputRoomName = inputRoomName;
    this.inputRoomPwd = inputRoomPwd;
    this.logo = logo;
    this.signal = signal;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component from DataBindingUtil, which stays null
    // unless one was set there, then takes the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<FragmentEnterBinding>inflateInternal(inflater, R.layout.fragment_enter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterBinding>inflateInternal(inflater, R.layout.fragment_enter, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_enter instead of building a new one.
   */
  public static FragmentEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared helper returns a general ViewDataBinding for the layout id, so the result is cast
    // to this type.
    return (FragmentEnterBinding)bind(component, view, R.layout.fragment_enter);
  }
}
