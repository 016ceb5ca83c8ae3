/*
 * Wraps the status popup layout, whose root is itself a RecyclerView, so no child lookup is
 * needed. inflate inflates the layout detached and optionally adds the root to parent, and bind
 * casts that root.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.agora.avc.R;

public final class LayoutStatusPopBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView statusList;

  private LayoutStatusPopBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView statusList) {
    this.rootView = rootView;
    this.statusList = statusList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below; with attachToParent true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_status_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusPopBinding bind(@NonNull View rootView) {
    // A null root is reported by name here, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root view itself, so statusList and getRoot return the same object. A root
    // that is not a RecyclerView fails this cast.
    RecyclerView statusList = (RecyclerView) rootView;

    return new LayoutStatusPopBinding((RecyclerView) rootView, statusList);
  }
}
