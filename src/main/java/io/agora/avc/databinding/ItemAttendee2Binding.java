/*
 * Holds typed references to the attendee row's views: audio and video buttons, a flexbox of tags,
 * a host icon and five text views. The row's constraint layout is exposed through getRoot.
 * Instances are created only by bind, which looks up each view by id under the given root and
 * throws if any of them is absent. The inflate overloads inflate the row layout and then call
 * bind. Unlike the data-binding holders beside it, this class keeps no dirty state and does no
 * rebinding; it only stores references.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import io.agora.avc.R;
import io.agora.avc.widget.LoadingImageButton;
import io.agora.avc.widget.SpeakingImageView2;

public final class ItemAttendee2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final SpeakingImageView2 btnAudio;

  @NonNull
  public final LoadingImageButton btnVideo;

  @NonNull
  public final FlexboxLayout fblTag;

  @NonNull
  public final AppCompatImageView ivHost;

  @NonNull
  public final AppCompatTextView tvAudioDump;

  @NonNull
  public final AppCompatTextView tvCloudRecording;

  @NonNull
  public final AppCompatTextView tvNonLogin;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ItemAttendee2Binding(@NonNull ConstraintLayout rootLayout,
      @NonNull SpeakingImageView2 btnAudio, @NonNull LoadingImageButton btnVideo,
      @NonNull FlexboxLayout fblTag, @NonNull AppCompatImageView ivHost,
      @NonNull AppCompatTextView tvAudioDump, @NonNull AppCompatTextView tvCloudRecording,
      @NonNull AppCompatTextView tvNonLogin, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvUserName) {
    this.rootLayout = rootLayout;
    this.btnAudio = btnAudio;
    this.btnVideo = btnVideo;
    this.fblTag = fblTag;
    this.ivHost = ivHost;
    this.tvAudioDump = tvAudioDump;
    this.tvCloudRecording = tvCloudRecording;
    this.tvNonLogin = tvNonLogin;
    this.tvShare = tvShare;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAttendee2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes produce no layout parameters until the caller
    // adds the row to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendee2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row itself rather than parent, and bind needs
    // the row; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_attendee2, parent, false);
    // Attaching is done here by hand, so passing attachToParent true requires a non-null parent,
    // or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendee2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block exits at the first missing view and leaves id holding that view's id; the
    // return inside the block runs only when all nine views are found. Lookups run in the order
    // listed, so if both btnVideo and ivHost are absent, the error names btnVideo.
    missingId: {
      id = R.id.btnAudio;
      SpeakingImageView2 btnAudio = rootView.findViewById(id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      LoadingImageButton btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.fblTag;
      FlexboxLayout fblTag = rootView.findViewById(id);
      if (fblTag == null) {
        break missingId;
      }

      id = R.id.ivHost;
      AppCompatImageView ivHost = rootView.findViewById(id);
      if (ivHost == null) {
        break missingId;
      }

      id = R.id.tvAudioDump;
      AppCompatTextView tvAudioDump = rootView.findViewById(id);
      if (tvAudioDump == null) {
        break missingId;
      }

      id = R.id.tvCloudRecording;
      AppCompatTextView tvCloudRecording = rootView.findViewById(id);
      if (tvCloudRecording == null) {
        break missingId;
      }

      id = R.id.tvNonLogin;
      AppCompatTextView tvNonLogin = rootView.findViewById(id);
      if (tvNonLogin == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ItemAttendee2Binding((ConstraintLayout) rootView, btnAudio, btnVideo, fblTag,
          ivHost, tvAudioDump, tvCloudRecording, tvNonLogin, tvShare, tvUserName);
    }
    // getResourceName returns a string of the form package:id/entry, for example ending in
    // id/tvShare when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
