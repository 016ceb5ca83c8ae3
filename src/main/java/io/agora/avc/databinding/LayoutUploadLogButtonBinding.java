/*
 * Looks up the two children of layout_upload_log_button, btnAction and loadingView, under a
 * FrameLayout root and keeps them. The inflate overloads inflate the layout, optionally add it to
 * a parent, and then call bind. bind checks each id in order and either builds the binding or
 * throws naming the first id it could not find.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import io.agora.avc.R;

public final class LayoutUploadLogButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ProgressBar loadingView;

  private LayoutUploadLogButtonBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnAction, @NonNull ProgressBar loadingView) {
    this.rootLayout = rootView;
    this.btnAction = btnAction;
    this.loadingView = loadingView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutUploadLogButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadLogButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is always passed so the inflater returns the layout root itself. Attaching is done on
    // the next line.
    View root = inflater.inflate(R.layout.layout_upload_log_button, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadLogButtonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits the block with id set to the view just tried. For example, if
    // loadingView is absent, id is R.id.loadingView.
    missingId: {
      id = R.id.btnAction;
      MaterialButton btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      return new LayoutUploadLogButtonBinding((FrameLayout) rootView, btnAction, loadingView);
    }
    // Converts that id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
