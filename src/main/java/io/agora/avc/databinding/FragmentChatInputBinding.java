/*
 * Holds the chat-input layout's view references and the static ways to create a binding for
 * R.layout.fragment_chat_input. Each inflate overload routes to ViewDataBinding.inflateInternal
 * and each bind overload to ViewDataBinding.bind. DataBindingUtil.getDefaultComponent is used when
 * no component is passed. The subclass finds the five views and passes them to the protected
 * constructor, which keeps them in final fields.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.agora.avc.R;

public abstract class FragmentChatInputBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final LinearLayout llChatInput;

  /**
   * A plain View, so only View behaviour such as touch or click listeners is available on it.
   */
  @NonNull
  public final View touchOutside;

  /**
   * The order here, root first and then etInput, ivSend, llChatInput and touchOutside, is the
   * order in which the subclass must pass its casts.
   */
  protected FragmentChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatEditText etInput, AppCompatImageView ivSend,
      LinearLayout llChatInput, View touchOutside) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.etInput = etInput;
    this.ivSend = ivSend;
    this.llChatInput = llChatInput;
    this.touchOutside = touchOutside;
  }

  @NonNull
  public static FragmentChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentChatInputBinding>inflateInternal(inflater, R.layout.fragment_chat_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<FragmentChatInputBinding>inflateInternal(inflater, R.layout.fragment_chat_input, null, false, component);
  }

  public static FragmentChatInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for fragment_chat_input is of this type.
    return (FragmentChatInputBinding)bind(component, view, R.layout.fragment_chat_input);
  }
}
