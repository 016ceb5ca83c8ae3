/*
 * Exposes typed fields for the views of the fragment_group_tailored layout. These are a custom
 * action bar, a name label and value, an add label, a RecyclerView for a user list, a linear
 * progress indicator and a watermark view. Callers get an instance from inflate, which builds the
 * tree from the layout, or from bind, which wraps a tree already built. The data binding library
 * then creates the concrete subclass, which passes the views to the constructor to be stored in
 * final fields.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import io.agora.avc.R;
import io.agora.avc.widget.CustomActionBar;
import io.agora.avc.widget.Watermark;

public abstract class FragmentGroupTailoredBinding extends ViewDataBinding {
  @NonNull
  public final CustomActionBar actionBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final MaterialTextView tvAdd;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvNameLabel;

  @NonNull
  public final Watermark watermark;

  /**
   * Stores the views supplied by the subclass; each is marked non-null and must arrive in this
   * parameter order.
   */
  protected FragmentGroupTailoredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomActionBar actionBar, ConstraintLayout rootLayout,
      LinearProgressIndicator progressBar, RecyclerView rvUserList, MaterialTextView tvAdd,
      MaterialTextView tvName, MaterialTextView tvNameLabel, Watermark watermark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.rvUserList = rvUserList;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.watermark = watermark;
  }

  @NonNull
  public static FragmentGroupTailoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupTailoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only provides layout parameters for the new
    // tree.
    return ViewDataBinding.<FragmentGroupTailoredBinding>inflateInternal(inflater, R.layout.fragment_group_tailored, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupTailoredBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent; the caller adds getRoot() where it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupTailoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupTailoredBinding>inflateInternal(inflater, R.layout.fragment_group_tailored, null, false, component);
  }

  public static FragmentGroupTailoredBinding bind(@NonNull View view) {
    // Wraps an existing fragment_group_tailored view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupTailoredBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared helper returns ViewDataBinding for the layout id, hence the cast.
    return (FragmentGroupTailoredBinding)bind(component, view, R.layout.fragment_group_tailored);
  }
}
