/*
 * Holds typed references to the views of the fragment_group_operation layout. These are a bottom
 * sheet with a title, two rows that each pair a container with a label for edit and delete, and a
 * view named touchOutside. Instances come from the static inflate methods, which create the tree,
 * or from bind, which wraps an existing tree. In both cases the data binding library creates the
 * subclass, which fills the final fields once through the constructor.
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

import io.agora.avc.R;

public abstract class FragmentGroupOperationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * Typed as plain View, so only View methods such as click listeners and visibility are available
   * without a cast.
   */
  @NonNull
  public final View touchOutside;

  @NonNull
  public final AppCompatTextView tvDel;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Assigns each passed view to its field; the subclass must pass its array slots in this
   * parameter order.
   */
  protected FragmentGroupOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheet, ConstraintLayout rootLayout,
      LinearLayout llDel, LinearLayout llEdit, View touchOutside, AppCompatTextView tvDel,
      AppCompatTextView tvEdit, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.rootLayout = rootLayout;
    this.llDel = llDel;
    this.llEdit = llEdit;
    this.touchOutside = touchOutside;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentGroupOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true the inflated tree
    // is added to it.
    return ViewDataBinding.<FragmentGroupOperationBinding>inflateInternal(inflater, R.layout.fragment_group_operation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() in a
    // container.
    return ViewDataBinding.<FragmentGroupOperationBinding>inflateInternal(inflater, R.layout.fragment_group_operation, null, false, component);
  }

  public static FragmentGroupOperationBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_group_operation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // A cast is needed because the base helper returns a general ViewDataBinding for the layout
    // id.
    return (FragmentGroupOperationBinding)bind(component, view, R.layout.fragment_group_operation);
  }
}
