/*
 * Holds typed references to the nine views of the attendees layout: a tab bar, a search field with
 * its input layout, a user list and an invite button. The static factories either inflate that
 * layout or bind a view already inflated from it. The ones without a component argument delegate
 * with the default component, and the concrete subclass passes the resolved views to the protected
 * constructor in a fixed order.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.agora.avc.R;

public abstract class FragmentAttendeesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnInvite;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final AppCompatImageView ivControl;

  @NonNull
  public final View ivLine;

  @NonNull
  public final FrameLayout llFunction;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextInputLayout tilSearch;

  /**
   * Arguments are matched by position. etSearch and tilSearch are different types, so swapping
   * them fails to compile; ivLine is a plain View, so any view passed in its place compiles.
   */
  protected FragmentAttendeesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnInvite, ConstraintLayout root, TextInputEditText etSearch,
      AppCompatImageView ivControl, View ivLine, FrameLayout llFunction, RecyclerView rvUserList,
      TabLayout tabLayout, TextInputLayout tilSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.root = root;
    this.etSearch = etSearch;
    this.ivControl = ivControl;
    this.ivLine = ivLine;
    this.llFunction = llFunction;
    this.rvUserList = rvUserList;
    this.tabLayout = tabLayout;
    this.tilSearch = tilSearch;
  }

  @NonNull
  public static FragmentAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree is not attached to any parent, and the caller decides where it goes.
    return ViewDataBinding.<FragmentAttendeesBinding>inflateInternal(inflater, R.layout.fragment_attendees, null, false, component);
  }

  @NonNull
  public static FragmentAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets the parent supply layout parameters without adding
    // the view to it.
    return ViewDataBinding.<FragmentAttendeesBinding>inflateInternal(inflater, R.layout.fragment_attendees, root, attachToRoot, component);
  }

  public static FragmentAttendeesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttendeesBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from the attendees layout, narrowed from the base
    // type.
    return (FragmentAttendeesBinding)bind(component, view, R.layout.fragment_attendees);
  }
}
