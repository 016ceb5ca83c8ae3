/*
 * Typed view holder for the dialog_app_upgrade layout. Six final fields give direct access to its
 * two buttons, its progress indicator and its three text views, and static inflate and bind
 * methods create it. Each entry point ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_app_upgrade, and the result is cast to this class. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(), so the deprecated ones that take a
 * component are the single path underneath.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import io.agora.avc.R;

public abstract class DialogAppUpgradeBinding extends ViewDataBinding {
  /**
   * The fields are final and assigned once in the constructor, so they keep referring to the views
   * inflated for this dialog.
   */
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final AppCompatTextView progressText;

  @NonNull
  public final AppCompatTextView releaseNoteText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The parameters are in the fields' alphabetical order, which a subclass must follow when it
   * passes views from its bindings array.
   */
  protected DialogAppUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton,
      MaterialButton confirmButton,
      LinearProgressIndicator progressIndicator,
      AppCompatTextView progressText,
      AppCompatTextView releaseNoteText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.progressIndicator = progressIndicator;
    this.progressText = progressText;
    this.releaseNoteText = releaseNoteText;
    this.titleText = titleText;
  }

  /**
   * attachToRoot works as in LayoutInflater.inflate: true adds the root view to root, while false
   * only uses root for layout parameters.
   */
  @NonNull
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppUpgradeBinding>inflateInternal(inflater, R.layout.dialog_app_upgrade, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller places getRoot() in the dialog itself.
   */
  @NonNull
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAppUpgradeBinding>inflateInternal(inflater, R.layout.dialog_app_upgrade, null, false, component);
  }

  /**
   * For a view already inflated from dialog_app_upgrade, using the default component like the
   * inflate overloads.
   */
  public static DialogAppUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAppUpgradeBinding)bind(component, view, R.layout.dialog_app_upgrade);
  }
}
