/*
 * Typed view holder for the agora_fragment_chat layout. It exposes the input row, input text view,
 * RecyclerView and root container as final fields, and creates itself through static inflate and
 * bind methods. Every entry point ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.agora_fragment_chat, and the result is cast to this class. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(), so the deprecated ones that take a
 * component are the single path underneath.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import io.agora.avc.R;

public abstract class AgoraFragmentChatBinding extends ViewDataBinding {
  /**
   * The fields are final and assigned once in the constructor, so each one refers to the same
   * inflated view for the binding's whole life.
   */
  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final AppCompatTextView inputView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * The subclass passes the views in the parameter order shown here and passes 0 for
   * _localFieldCount.
   */
  protected AgoraFragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout inputLayout,
      AppCompatTextView inputView,
      RecyclerView recyclerView,
      ConstraintLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.inputView = inputView;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
  }

  /**
   * attachToRoot works as in LayoutInflater.inflate: true adds the new root view to root, while
   * false only uses root for layout parameters.
   */
  @NonNull
  public static AgoraFragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgoraFragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AgoraFragmentChatBinding>inflateInternal(inflater, R.layout.agora_fragment_chat, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters apply and the caller adds
   * getRoot() to a parent itself.
   */
  @NonNull
  public static AgoraFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgoraFragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AgoraFragmentChatBinding>inflateInternal(inflater, R.layout.agora_fragment_chat, null, false, component);
  }

  /**
   * For a view already inflated from agora_fragment_chat; it uses the default component, like the
   * inflate overloads.
   */
  public static AgoraFragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgoraFragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (AgoraFragmentChatBinding)bind(component, view, R.layout.agora_fragment_chat);
  }
}
