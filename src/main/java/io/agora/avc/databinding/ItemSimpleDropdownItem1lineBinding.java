/*
 * Binds a one-line dropdown item whose layout is a single TextView. The root itself is the text
 * view, so bind does no id lookups and stores the same object both as rootView and as text.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.agora.avc.R;

public final class ItemSimpleDropdownItem1lineBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemSimpleDropdownItem1lineBinding(@NonNull TextView rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleDropdownItem1lineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleDropdownItem1lineBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
    // Inflates unattached, so the returned root is the TextView itself rather than the parent.
    View root = inflater.inflate(R.layout.item_simple_dropdown_item_1line, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleDropdownItem1lineBinding bind(@NonNull View rootView) {
    // This check takes the place of the missing-view checks, because there are no children to look
    // up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, or this cast throws ClassCastException. The text field and
    // getRoot then return the same instance.
    TextView text = (TextView) rootView;

    return new ItemSimpleDropdownItem1lineBinding((TextView) rootView, text);
  }
}
