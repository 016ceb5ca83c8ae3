/*
 * Holds typed references to the four views of the address-book member row: a check box, the root
 * constraint layout, a shaped image and a text view. A subclass resolves these views and passes
 * them to the protected constructor, so each field is final and set once. Callers get an instance
 * in one of two ways: inflate the row through one of the static inflate overloads, or attach to a
 * row that is already inflated through bind. Each short overload supplies the default binding
 * component and forwards to its deprecated counterpart, which hands the row's layout id to the
 * library.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;

import io.agora.avc.R;

public abstract class ItemAddressBookMemberBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * _localFieldCount is passed straight to the base class, which uses it to size its tracking of
   * observed local fields; the subclass in this package passes 0.
   */
  protected ItemAddressBookMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkbox, ConstraintLayout rootLayout, ShapeableImageView ivPhoto,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.rootLayout = rootLayout;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemAddressBookMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as default with DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static ItemAddressBookMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated row; attachToRoot decides whether the row
    // is also added to it.
    return ViewDataBinding.<ItemAddressBookMemberBinding>inflateInternal(inflater, R.layout.item_address_book_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBookMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #inflate(LayoutInflater)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static ItemAddressBookMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and the caller must add it to a container
    // itself.
    return ViewDataBinding.<ItemAddressBookMemberBinding>inflateInternal(inflater, R.layout.item_address_book_member, null, false, component);
  }

  public static ItemAddressBookMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #bind(View)}
   * instead.
   */
  @Deprecated
  public static ItemAddressBookMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from the
    // member row layout.
    return (ItemAddressBookMemberBinding)bind(component, view, R.layout.item_address_book_member);
  }
}
