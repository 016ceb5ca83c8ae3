/*
 * Exposes the login options screen's three LinearLayout entries: email, QR, and WeWork. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_login_operation,
 * and every bind overload ends in ViewDataBinding.bind with that id. The non-deprecated forms only
 * add DataBindingUtil.getDefaultComponent(). All three handles share one type, so the compiler
 * cannot catch a subclass passing them in the wrong order.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import io.agora.avc.R;

public abstract class FragmentLoginOperationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLoginWithEmail;

  @NonNull
  public final LinearLayout llLoginWithQr;

  @NonNull
  public final LinearLayout llLoginWithWeWork;

  /**
   * Order is email, QR, WeWork. Because all three are LinearLayouts, a mismatched order still
   * compiles and only shows up as the wrong view receiving clicks or changes.
   */
  protected FragmentLoginOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLoginWithEmail,
      LinearLayout llLoginWithQr,
      LinearLayout llLoginWithWeWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoginWithEmail = llLoginWithEmail;
    this.llLoginWithQr = llLoginWithQr;
    this.llLoginWithWeWork = llLoginWithWeWork;
  }

  @NonNull
  public static FragmentLoginOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal; with true, the views are added to
    // root.
    return ViewDataBinding.<FragmentLoginOperationBinding>inflateInternal(inflater, R.layout.fragment_login_operation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root.
    return ViewDataBinding.<FragmentLoginOperationBinding>inflateInternal(inflater, R.layout.fragment_login_operation, null, false, component);
  }

  public static FragmentLoginOperationBinding bind(@NonNull View view) {
    // Resolves the default component, then binds through the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view came from fragment_login_operation.
    return (FragmentLoginOperationBinding)bind(component, view, R.layout.fragment_login_operation);
  }
}
