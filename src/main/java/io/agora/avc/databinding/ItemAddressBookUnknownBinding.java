/*
 * Exposes the root constraint layout of the unknown-entry address-book row as the only typed view
 * reference. The static inflate overloads create the row from its layout, and bind attaches to a
 * view that was already inflated from that layout. Each short overload supplies the default
 * binding component and forwards to the deprecated overload that takes one, which passes the
 * layout id to the library.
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

import io.agora.avc.R;

public abstract class ItemAddressBookUnknownBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The root layout comes from a subclass that resolves it from the mapped views; the local field
   * count goes to the base class unchanged.
   */
  protected ItemAddressBookUnknownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemAddressBookUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static ItemAddressBookUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation uses root for the row's layout parameters; attachToRoot decides whether the row is
    // also added to it.
    return ViewDataBinding.<ItemAddressBookUnknownBinding>inflateInternal(inflater, R.layout.item_address_book_unknown, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBookUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #inflate(LayoutInflater)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static ItemAddressBookUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is returned detached, and the caller must add it to a container.
    return ViewDataBinding.<ItemAddressBookUnknownBinding>inflateInternal(inflater, R.layout.item_address_book_unknown, null, false, component);
  }

  public static ItemAddressBookUnknownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #bind(View)}
   * instead.
   */
  @Deprecated
  public static ItemAddressBookUnknownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the unknown-entry row layout.
    return (ItemAddressBookUnknownBinding)bind(component, view, R.layout.item_address_book_unknown);
  }
}
