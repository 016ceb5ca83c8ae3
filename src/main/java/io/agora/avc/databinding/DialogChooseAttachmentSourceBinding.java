/*
 * Declares typed handles for the attachment source dialog's camera, library and cancel buttons,
 * plus static factories that build the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_choose_attachment_source, and every bind
 * overload ends in ViewDataBinding.bind with that layout id. The concrete subclass returned
 * therefore depends on the layout id. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import io.agora.avc.R;

public abstract class DialogChooseAttachmentSourceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cameraButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton libraryButton;

  /**
   * The handles are final and set only here, so they keep pointing at the views found when the
   * binding was built. _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  protected DialogChooseAttachmentSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cameraButton,
      MaterialButton cancelButton,
      MaterialButton libraryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraButton = cameraButton;
    this.cancelButton = cancelButton;
    this.libraryButton = libraryButton;
  }

  @NonNull
  public static DialogChooseAttachmentSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseAttachmentSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseAttachmentSourceBinding>inflateInternal(inflater, R.layout.dialog_choose_attachment_source, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseAttachmentSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseAttachmentSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view hierarchy.
    return ViewDataBinding.<DialogChooseAttachmentSourceBinding>inflateInternal(inflater, R.layout.dialog_choose_attachment_source, null, false, component);
  }

  public static DialogChooseAttachmentSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseAttachmentSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // dialog_choose_attachment_source.
    return (DialogChooseAttachmentSourceBinding)bind(component, view, R.layout.dialog_choose_attachment_source);
  }
}
