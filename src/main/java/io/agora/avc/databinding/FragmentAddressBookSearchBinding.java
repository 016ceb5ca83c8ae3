/*
 * Holds typed references to the ten views of the address book search layout, among them a text
 * input, a progress indicator and two lists. Static inflate and bind methods build or attach the
 * binding for that layout id. The overloads that omit the component argument pass the default
 * component on to their deprecated versions, which do the work through ViewDataBinding. The
 * concrete subclass fills the fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import io.agora.avc.R;
import io.agora.avc.widget.CustomActionBar;
import io.agora.avc.widget.Watermark;

public abstract class FragmentAddressBookSearchBinding extends ViewDataBinding {
  @NonNull
  public final CustomActionBar actionBar;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final View ivLine;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final Watermark watermark;

  /**
   * rvSelected and rvUserList are both RecyclerView, so only their order in the argument list
   * decides which field each list lands in.
   */
  protected FragmentAddressBookSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomActionBar actionBar, ConstraintLayout root,
      TextInputEditText etSearch, View ivLine, AppCompatImageView ivSearch,
      LinearProgressIndicator progressBar, RecyclerView rvSelected, RecyclerView rvUserList,
      AppCompatTextView tvCount, Watermark watermark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.root = root;
    this.etSearch = etSearch;
    this.ivLine = ivLine;
    this.ivSearch = ivSearch;
    this.progressBar = progressBar;
    this.rvSelected = rvSelected;
    this.rvUserList = rvUserList;
    this.tvCount = tvCount;
    this.watermark = watermark;
  }

  @NonNull
  public static FragmentAddressBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned root is not attached anywhere and carries no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentAddressBookSearchBinding>inflateInternal(inflater, R.layout.fragment_address_book_search, null, false, component);
  }

  @NonNull
  public static FragmentAddressBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id is used here as in the other factories, so every path yields a binding
    // for the same view tree.
    return ViewDataBinding.<FragmentAddressBookSearchBinding>inflateInternal(inflater, R.layout.fragment_address_book_search, root, attachToRoot, component);
  }

  public static FragmentAddressBookSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBookSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind maps the given view under the search layout id, and the returned base
    // type is cast to this class.
    return (FragmentAddressBookSearchBinding)bind(component, view, R.layout.fragment_address_book_search);
  }
}
