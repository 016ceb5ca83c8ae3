/*
 * Looks up the two children of pop_media_video, closeVideoLayout and convertCameraLayout, under a
 * ConstraintLayout root and keeps them. The inflate overloads inflate the layout, optionally
 * attach it, and then call bind. bind confirms both ids exist before building the binding and
 * otherwise throws naming the missing one. Unlike the nearby bindings, the root is a public field.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.agora.avc.R;

public final class PopMediaVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout closeVideoLayout;

  @NonNull
  public final LinearLayout convertCameraLayout;

  private PopMediaVideoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout closeVideoLayout, @NonNull LinearLayout convertCameraLayout) {
    this.constraintLayout = rootView;
    this.closeVideoLayout = closeVideoLayout;
    this.convertCameraLayout = convertCameraLayout;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return constraintLayout;
  }

  @NonNull
  public static PopMediaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root starts without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMediaVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself. Attaching is done on the next
    // line.
    View root = inflater.inflate(R.layout.pop_media_video, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMediaVideoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the view just tried. For example, a missing
    // convertCameraLayout leaves id at R.id.convertCameraLayout.
    missingId: {
      id = R.id.closeVideoLayout;
      LinearLayout closeVideoLayout = rootView.findViewById(id);
      if (closeVideoLayout == null) {
        break missingId;
      }

      id = R.id.convertCameraLayout;
      LinearLayout convertCameraLayout = rootView.findViewById(id);
      if (convertCameraLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new PopMediaVideoBinding((ConstraintLayout) rootView, closeVideoLayout, convertCameraLayout);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
