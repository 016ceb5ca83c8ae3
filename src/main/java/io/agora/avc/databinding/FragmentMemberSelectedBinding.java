/*
 * Holds typed references to the action bar, root ConstraintLayout, RecyclerView and Watermark of
 * the fragment_member_selected layout, so fragment code can reach them without findViewById. The
 * static inflate methods create the view tree and its binding in one step. bind attaches a binding
 * to a tree that was already inflated from this layout. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the overloads that take one, and those hand
 * R.layout.fragment_member_selected to the ViewDataBinding base class.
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
import io.agora.avc.R;
import io.agora.avc.widget.CustomActionBar;
import io.agora.avc.widget.Watermark;

public abstract class FragmentMemberSelectedBinding extends ViewDataBinding {
  @NonNull
  public final CustomActionBar actionBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Watermark watermark;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; the fields are
   * final, so each binding keeps the same views for its whole life.
   */
  protected FragmentMemberSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomActionBar actionBar,
      ConstraintLayout rootLayout,
      RecyclerView recyclerView,
      Watermark watermark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.watermark = watermark;
  }

  @NonNull
  public static FragmentMemberSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil, so a caller that never set one
    // gets the same result as calling the four-argument form directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberSelectedBinding>inflateInternal(inflater, R.layout.fragment_member_selected, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and its
    // layout_ attributes are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberSelectedBinding>inflateInternal(inflater, R.layout.fragment_member_selected, null, false, component);
  }

  public static FragmentMemberSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build for view, and the result is
    // cast to this type.
    return (FragmentMemberSelectedBinding)bind(component, view, R.layout.fragment_member_selected);
  }
}
