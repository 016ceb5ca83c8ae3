/*
 * Holds typed references to the nine views of the address book container layout, and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Each overload
 * without a component argument passes the library's default component on to its deprecated twin.
 * The inflate methods hand the layout id to ViewDataBinding.inflateInternal, and the bind methods
 * go through ViewDataBinding.bind. A concrete subclass supplies the view instances through the
 * protected constructor.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.agora.avc.R;
import io.agora.avc.widget.CustomActionBar;

public abstract class FragmentAddressBookContainerBinding extends ViewDataBinding {
  @NonNull
  public final CustomActionBar actionBar;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final View ivLine;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final MaterialTextView tvSearch;

  /**
   * Views arrive by position and are stored in final fields, so the views a binding points at
   * cannot change after construction. _localFieldCount tells the base class how many observable
   * fields the binding tracks.
   */
  protected FragmentAddressBookContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomActionBar actionBar, MaterialButton btnCall, ConstraintLayout root,
      FragmentContainerView fragmentContainer, View ivLine, AppCompatImageView ivSearch,
      RecyclerView rvSelected, AppCompatTextView tvCount, MaterialTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnCall = btnCall;
    this.root = root;
    this.fragmentContainer = fragmentContainer;
    this.ivLine = ivLine;
    this.ivSearch = ivSearch;
    this.rvSelected = rvSelected;
    this.tvCount = tvCount;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FragmentAddressBookContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressBookContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, so the root's layout_
    // attributes are not applied until the caller adds it to a parent.
    return ViewDataBinding.<FragmentAddressBookContainerBinding>inflateInternal(inflater, R.layout.fragment_address_book_container, null, false, component);
  }

  @NonNull
  public static FragmentAddressBookContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressBookContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root at once; the binding for it is
    // returned in both cases.
    return ViewDataBinding.<FragmentAddressBookContainerBinding>inflateInternal(inflater, R.layout.fragment_address_book_container, root, attachToRoot, component);
  }

  public static FragmentAddressBookContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBookContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this view under the container layout id, and the
    // result is narrowed to this type.
    return (FragmentAddressBookContainerBinding)bind(component, view, R.layout.fragment_address_book_container);
  }
}
