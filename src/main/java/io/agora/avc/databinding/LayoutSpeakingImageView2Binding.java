/*
 * Gives typed access to the five views of the speaking image layout after it is merged into a
 * caller's ViewGroup. inflate adds the layout's content directly to parent and then binds on
 * parent itself, so the binding's root is the caller's view, not a view created here. bind looks
 * up each required view by id in order and throws a NullPointerException naming the first one it
 * cannot find.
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
import io.agora.avc.widget.CheckableImageView;

public final class LayoutSpeakingImageView2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckableImageView background;

  @NonNull
  public final AppCompatImageView muteIcon;

  @NonNull
  public final AppCompatImageView speakingIcon;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutSpeakingImageView2Binding(@NonNull View rootView,
      @NonNull CheckableImageView background, @NonNull AppCompatImageView muteIcon,
      @NonNull AppCompatImageView speakingIcon, @NonNull ProgressBar loadingView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.background = background;
    this.muteIcon = muteIcon;
    this.speakingIcon = speakingIcon;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeakingImageView2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because inflation attaches straight into it. A null is rejected here with
    // the parameter's name rather than failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. Its return value is unused because the lookups
    // below search parent, so an earlier child of parent that carries one of these ids could be
    // matched instead.
    inflater.inflate(R.layout.layout_speaking_image_view_2, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSpeakingImageView2Binding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block past the return, and id still holds the failing id.
    // For example, it is R.id.ivSpeaking when the first two views were found, and the throw below
    // names it.
    missingId: {
      id = R.id.ivBg;
      CheckableImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ivMute;
      AppCompatImageView muteIcon = rootView.findViewById(id);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.ivSpeaking;
      AppCompatImageView speakingIcon = rootView.findViewById(id);
      if (speakingIcon == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View can serve as the root here.
      return new LayoutSpeakingImageView2Binding(rootView, background, muteIcon, speakingIcon,
          loadingView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
