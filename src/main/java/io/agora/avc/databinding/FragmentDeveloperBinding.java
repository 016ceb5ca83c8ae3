/*
 * Declares view references for the developer settings layout and the static factories for
 * R.layout.fragment_developer. The views are mostly SettingsItemView rows inside a ScrollView,
 * under a CustomActionBar. Each inflate overload ends in ViewDataBinding.inflateInternal and each
 * bind overload in ViewDataBinding.bind, with DataBindingUtil.getDefaultComponent as the default
 * component. No field holds the root layout; the subclass keeps that itself. The protected
 * constructor stores the views it is given in final fields.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.agora.avc.R;
import io.agora.avc.widget.CustomActionBar;
import io.agora.avc.widget.SettingsItemView;

public abstract class FragmentDeveloperBinding extends ViewDataBinding {
  @NonNull
  public final CustomActionBar actionBar;

  @NonNull
  public final SettingsItemView connRtm;

  @NonNull
  public final SettingsItemView lastMileTest;

  @NonNull
  public final SettingsItemView mediaBackground;

  @NonNull
  public final SettingsItemView networkEvaluation;

  @NonNull
  public final SettingsItemView notUseDataChannel;

  @NonNull
  public final SettingsItemView notUseMeta;

  @NonNull
  public final SettingsItemView qualityReport;

  @NonNull
  public final SettingsItemView roomSecure;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SettingsItemView showLog;

  @NonNull
  public final SettingsItemView showMediaDetail;

  @NonNull
  public final SettingsItemView testCrash;

  @NonNull
  public final SettingsItemView videoRate;

  @NonNull
  public final SettingsItemView weWork;

  @NonNull
  public final SettingsItemView wifiAP;

  /**
   * Fourteen SettingsItemView parameters of the same type follow actionBar and surround
   * scrollView. Their order must match the subclass's casts exactly, since swapping two still
   * compiles but binds the wrong row.
   */
  protected FragmentDeveloperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomActionBar actionBar, SettingsItemView connRtm, SettingsItemView lastMileTest,
      SettingsItemView mediaBackground, SettingsItemView networkEvaluation,
      SettingsItemView notUseDataChannel, SettingsItemView notUseMeta,
      SettingsItemView qualityReport, SettingsItemView roomSecure, ScrollView scrollView,
      SettingsItemView showLog, SettingsItemView showMediaDetail, SettingsItemView testCrash,
      SettingsItemView videoRate, SettingsItemView weWork, SettingsItemView wifiAP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.connRtm = connRtm;
    this.lastMileTest = lastMileTest;
    this.mediaBackground = mediaBackground;
    this.networkEvaluation = networkEvaluation;
    this.notUseDataChannel = notUseDataChannel;
    this.notUseMeta = notUseMeta;
    this.qualityReport = qualityReport;
    this.roomSecure = roomSecure;
    this.scrollView = scrollView;
    this.showLog = showLog;
    this.showMediaDetail = showMediaDetail;
    this.testCrash = testCrash;
    this.videoRate = videoRate;
    this.weWork = weWork;
    this.wifiAP = wifiAP;
  }

  @NonNull
  public static FragmentDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: the view is attached when attachToRoot is
    // true, and root only supplies layout params when it is false.
    return ViewDataBinding.<FragmentDeveloperBinding>inflateInternal(inflater, R.layout.fragment_developer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<FragmentDeveloperBinding>inflateInternal(inflater, R.layout.fragment_developer, null, false, component);
  }

  public static FragmentDeveloperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeveloperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for fragment_developer is of this type.
    return (FragmentDeveloperBinding)bind(component, view, R.layout.fragment_developer);
  }
}
