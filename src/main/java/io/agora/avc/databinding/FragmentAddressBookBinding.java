/*
 * Exposes the address book fragment's root FrameLayout, its RecyclerView, and a
 * LinearProgressIndicator. Only two factories exist, and both use R.layout.fragment_address_book
 * with the default DataBindingUtil component. There are no overloads that take a custom component.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import io.agora.avc.R;

public abstract class FragmentAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * rootLayout is the root view itself, not a child, so it is the same view that getRoot returns.
   */
  protected FragmentAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout,
      RecyclerView rvList,
      LinearProgressIndicator progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rvList = rvList;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot are passed straight through to ViewDataBinding.inflateInternal.
    return ViewDataBinding.<FragmentAddressBookBinding>inflateInternal(inflater, R.layout.fragment_address_book, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAddressBookBinding bind(@NonNull View view) {
    // The cast requires that the view came from fragment_address_book.
    return (FragmentAddressBookBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_address_book);
  }
}
