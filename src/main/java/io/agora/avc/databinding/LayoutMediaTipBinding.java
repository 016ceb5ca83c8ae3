/*
 * View binding for layout_media_tip, whose LinearLayout root holds a reminder text and a warning
 * image. inflate inflates without attaching, adds the root itself when asked, and then passes it
 * to bind. bind looks up both children by id and throws if either is absent. There is no update
 * cycle; the fields are fixed when the object is built.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.agora.avc.R;

public final class LayoutMediaTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView reminderContent;

  @NonNull
  public final AppCompatImageView warningIcon;

  private LayoutMediaTipBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView reminderContent, @NonNull AppCompatImageView warningIcon) {
    this.rootView = rootView;
    this.reminderContent = reminderContent;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout parameters but leaves attaching to the explicit
    // addView; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_media_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.reminder_content;
      AppCompatTextView reminderContent = rootView.findViewById(id);
      if (reminderContent == null) {
        break missingId;
      }

      id = R.id.warning;
      AppCompatImageView warningIcon = rootView.findViewById(id);
      if (warningIcon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutMediaTipBinding((LinearLayout) rootView, reminderContent, warningIcon);
    }
    // getResourceName gives the package-qualified name of the missing id, such as one of the form
    // package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
