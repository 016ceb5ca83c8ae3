/*
 * Typed view holder for the agora_fragment_mine layout. Its fourteen final fields expose the
 * settings rows, the resolution and upload-log widgets, and the developer section views. Static
 * inflate and bind methods create it, and each ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.agora_fragment_mine, with the result cast to this class. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take a
 * component. The root scroll view is not exposed here.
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
import io.agora.avc.R;
import io.agora.avc.widget.ResolutionSetting;
import io.agora.avc.widget.SettingsItemView;
import io.agora.avc.widget.UploadLogButton;

public abstract class AgoraFragmentMineBinding extends ViewDataBinding {
  /**
   * Every field is final and set once by the constructor, and each matches one id-mapped view in
   * agora_fragment_mine.
   */
  @NonNull
  public final SettingsItemView accountItem;

  @NonNull
  public final SettingsItemView darkModeItem;

  @NonNull
  public final View developerDivider;

  @NonNull
  public final SettingsItemView developerItem;

  @NonNull
  public final AppCompatTextView developerTitle;

  @NonNull
  public final View developerUnlockView;

  @NonNull
  public final SettingsItemView openPanelItem;

  @NonNull
  public final SettingsItemView pictureInPictureItem;

  @NonNull
  public final SettingsItemView privacyPolicyItem;

  /**
   * AgoraFragmentMineBindingImpl casts the inflated view to ResolutionSetting, so a different
   * class under this id would throw a ClassCastException at construction.
   */
  @NonNull
  public final ResolutionSetting resolutionSetting;

  @NonNull
  public final SettingsItemView termsItem;

  /**
   * Typed as the custom UploadLogButton for the same reason: the subclass casts its slot to this
   * class.
   */
  @NonNull
  public final UploadLogButton uploadLogButton;

  @NonNull
  public final SettingsItemView uploadLogItem;

  @NonNull
  public final SettingsItemView versionItem;

  /**
   * The parameters are in the fields' alphabetical order, not layout order, so the subclass
   * reorders its array slots to match; accountItem is slot 1 and darkModeItem slot 3.
   */
  protected AgoraFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingsItemView accountItem,
      SettingsItemView darkModeItem,
      View developerDivider,
      SettingsItemView developerItem,
      AppCompatTextView developerTitle,
      View developerUnlockView,
      SettingsItemView openPanelItem,
      SettingsItemView pictureInPictureItem,
      SettingsItemView privacyPolicyItem,
      ResolutionSetting resolutionSetting,
      SettingsItemView termsItem,
      UploadLogButton uploadLogButton,
      SettingsItemView uploadLogItem,
      SettingsItemView versionItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountItem = accountItem;
    this.darkModeItem = darkModeItem;
    this.developerDivider = developerDivider;
    this.developerItem = developerItem;
    this.developerTitle = developerTitle;
    this.developerUnlockView = developerUnlockView;
    this.openPanelItem = openPanelItem;
    this.pictureInPictureItem = pictureInPictureItem;
    this.privacyPolicyItem = privacyPolicyItem;
    this.resolutionSetting = resolutionSetting;
    this.termsItem = termsItem;
    this.uploadLogButton = uploadLogButton;
    this.uploadLogItem = uploadLogItem;
    this.versionItem = versionItem;
  }

  /**
   * attachToRoot works as in LayoutInflater.inflate: true adds the new root to root, while false
   * only borrows root's layout parameters.
   */
  @NonNull
  public static AgoraFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgoraFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AgoraFragmentMineBinding>inflateInternal(inflater, R.layout.agora_fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static AgoraFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgoraFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AgoraFragmentMineBinding>inflateInternal(inflater, R.layout.agora_fragment_mine, null, false, component);
  }

  /**
   * For a view already inflated from agora_fragment_mine, using the default component.
   */
  public static AgoraFragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgoraFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (AgoraFragmentMineBinding)bind(component, view, R.layout.agora_fragment_mine);
  }
}
