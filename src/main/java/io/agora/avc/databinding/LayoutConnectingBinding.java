/*
 * Wraps a layout whose root is a FrameLayout holding a status text view, using plain view binding
 * with no data binding cycle. inflate inflates the layout detached, adds the root to the parent
 * itself if asked, and then hands the root to bind. bind finds the required child by id and builds
 * the binding, or throws with the missing id's resource name.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.agora.avc.R;

public final class LayoutConnectingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final AppCompatTextView statusText;

  private LayoutConnectingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView statusText) {
    this.rootLayout = rootView;
    this.statusText = statusText;
  }

  @NonNull
  @Override
  public View getRoot() {
    // Returns the same FrameLayout as getRootLayout, typed as a plain View for the ViewBinding
    // interface.
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static LayoutConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets parent supply layout parameters without adding the
    // view. If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectingBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvStatus;
      AppCompatTextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws a
      // ClassCastException here.
      return new LayoutConnectingBinding((FrameLayout) rootView, statusText);
    }
    // Reached only when findViewById returned null; the id is turned into its resource name so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
