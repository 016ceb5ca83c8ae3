/*
 * Holds typed references to the MaterialCheckBox and the name AppCompatTextView in the
 * item_address_book_group layout, which is used for a list row. The inflate overloads create the
 * row views and this binding together, and bind wraps a row that was already inflated. The
 * overloads without a component supply DataBindingUtil's default and forward to the ones that pass
 * R.layout.item_address_book_group to the base class.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.checkbox.MaterialCheckBox;
import io.agora.avc.R;

public abstract class ItemAddressBookGroupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The constructor takes checkbox before tvName; subclasses must pass the views in this order,
   * whatever slots they use internally.
   */
  protected ItemAddressBookGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkbox,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemAddressBookGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Lets a row be inflated against its parent, for example a RecyclerView, with attachToRoot
    // chosen by the caller, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBookGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBookGroupBinding>inflateInternal(inflater, R.layout.item_address_book_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBookGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's layout_ attributes are not resolved, so the three-argument form is
    // the one that takes a parent into account.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBookGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBookGroupBinding>inflateInternal(inflater, R.layout.item_address_book_group, null, false, component);
  }

  public static ItemAddressBookGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBookGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type the base class builds for view, and the result is cast
    // to this type.
    return (ItemAddressBookGroupBinding)bind(component, view, R.layout.item_address_book_group);
  }
}
