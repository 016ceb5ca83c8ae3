/*
 * Gives typed access to the item_my_group layout and exposes six views: checkbox, rootLayout,
 * endGuideline, ivArrow, ivPhoto and tvName. All inflate and bind overloads pass
 * R.layout.item_my_group to ViewDataBinding's inflateInternal or bind. Overloads without a
 * component use DataBindingUtil's default one. The concrete subclass the library builds for this
 * layout provides all six views through the protected constructor. After that, the fields are
 * final and point at the same view objects for the binding's lifetime.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import io.agora.avc.R;

public abstract class ItemMyGroupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkbox;

  /**
   * Exposed as a public field, unlike the private root fields of the ViewBinding classes nearby.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A Guideline is held like any other child, so its constraint position can be changed in code.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The six views arrive already found by the subclass, and this constructor only stores them.
   */
  protected ItemMyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkbox,
      ConstraintLayout rootLayout,
      Guideline endGuideline,
      AppCompatImageView ivArrow,
      ShapeableImageView ivPhoto,
      AppCompatTextView tvName) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the superclass
    // sizes its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.rootLayout = rootLayout;
    this.endGuideline = endGuideline;
    this.ivArrow = ivArrow;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMyGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<ItemMyGroupBinding>inflateInternal(inflater, R.layout.item_my_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root.
    return ViewDataBinding.<ItemMyGroupBinding>inflateInternal(inflater, R.layout.item_my_group, null, false, component);
  }

  public static ItemMyGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of item_my_group, whose layout id picks the binding class.
    return (ItemMyGroupBinding)bind(component, view, R.layout.item_my_group);
  }
}
