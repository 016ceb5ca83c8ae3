/*
 * Gives typed access to the loading ProgressBar and the state image of the state view layout,
 * which inflate merges into a required parent ViewGroup. The parent then serves as the root, and
 * bind fails with a NullPointerException naming the first of the two ids it cannot find.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import io.agora.avc.R;

public final class LayoutStateViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final AppCompatImageView stateImage;

  private LayoutStateViewBinding(@NonNull View rootView, @NonNull ProgressBar loadingView,
      @NonNull AppCompatImageView stateImage) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.stateImage = stateImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the layout is inflated only by attaching it to one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_state_view, parent);
    // Binding on parent, rather than on an inflated view, is what makes the caller's ViewGroup the
    // root.
    return bind(parent);
  }

  @NonNull
  public static LayoutStateViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Both lookups share this block. A break leaves id at the missing id for the error message,
    // for example R.id.stateImage when only the progress bar exists.
    missingId: {
      id = R.id.loadingView;
      ProgressBar loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.stateImage;
      AppCompatImageView stateImage = rootView.findViewById(id);
      if (stateImage == null) {
        break missingId;
      }

      return new LayoutStateViewBinding(rootView, loadingView, stateImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
