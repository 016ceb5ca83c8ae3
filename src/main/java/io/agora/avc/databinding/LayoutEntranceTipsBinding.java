/*
 * Wraps a layout whose root is a ConstraintLayout holding a close icon and a tip text, using plain
 * view binding with no data binding cycle. inflate inflates the layout detached, attaches the root
 * to the parent itself if asked, and passes it to bind. bind checks each required child in turn
 * and builds the binding only if both are found. Otherwise it throws, naming the first missing id.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import io.agora.avc.R;

public final class LayoutEntranceTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView closeIcon;

  @NonNull
  public final AppCompatTextView tipText;

  private LayoutEntranceTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView closeIcon, @NonNull AppCompatTextView tipText) {
    this.rootLayout = rootView;
    this.closeIcon = closeIcon;
    this.tipText = tipText;
  }

  @NonNull
  @Override
  public View getRoot() {
    // Returns the same ConstraintLayout as getRootLayout, as a plain View for the ViewBinding
    // interface.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static LayoutEntranceTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEntranceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; when attachToParent is true it must be
    // non-null, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_entrance_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEntranceTipsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Children are checked in order, close icon first. id keeps the last looked-up value, so if
      // both are missing only iv_close is reported.
      id = R.id.iv_close;
      ShapeableImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new LayoutEntranceTipsBinding((ConstraintLayout) rootView, closeIcon, tipText);
    }
    // Turns the numeric id that failed the lookup into its resource name so the exception message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
