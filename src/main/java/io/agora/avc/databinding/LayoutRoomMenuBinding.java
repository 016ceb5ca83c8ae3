/*
 * Gives typed access to the views of the room menu layout, whose root is a LinearLayout. Either
 * inflate overload inflates the layout and hands the root to bind. bind looks up fifteen required
 * views by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names its resource. The private constructor runs only after every
 * lookup has succeeded, so every public field of an instance is non-null and fixed for its
 * lifetime.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.agora.avc.R;
import io.agora.avc.widget.LoadingImageButton;

public final class LayoutRoomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView chatIcon;

  @NonNull
  public final AppCompatImageView chatDot;

  @NonNull
  public final LoadingImageButton cloudRecordButton;

  @NonNull
  public final LoadingImageButton qualityReportButton;

  @NonNull
  public final LoadingImageButton screenShareButton;

  @NonNull
  public final LoadingImageButton videoRatingButton;

  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final LinearLayout cloudRecordLayout;

  @NonNull
  public final LinearLayout qualityReportLayout;

  @NonNull
  public final LinearLayout shareScreenLayout;

  @NonNull
  public final LinearLayout videoRatingLayout;

  @NonNull
  public final FrameLayout triangle;

  @NonNull
  public final AppCompatTextView qualityReportText;

  @NonNull
  public final AppCompatTextView shareScreenText;

  @NonNull
  public final AppCompatTextView videoRatingText;

  /**
   * Only bind calls this, after all fifteen lookups have returned non-null views; arguments are
   * stored as given.
   */
  private LayoutRoomMenuBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView chatIcon,
      @NonNull AppCompatImageView chatDot, @NonNull LoadingImageButton cloudRecordButton,
      @NonNull LoadingImageButton qualityReportButton, @NonNull LoadingImageButton screenShareButton,
      @NonNull LoadingImageButton videoRatingButton, @NonNull LinearLayout chatLayout,
      @NonNull LinearLayout cloudRecordLayout, @NonNull LinearLayout qualityReportLayout,
      @NonNull LinearLayout shareScreenLayout, @NonNull LinearLayout videoRatingLayout,
      @NonNull FrameLayout triangle, @NonNull AppCompatTextView qualityReportText,
      @NonNull AppCompatTextView shareScreenText, @NonNull AppCompatTextView videoRatingText) {
    this.rootView = rootView;
    this.chatIcon = chatIcon;
    this.chatDot = chatDot;
    this.cloudRecordButton = cloudRecordButton;
    this.qualityReportButton = qualityReportButton;
    this.screenShareButton = screenShareButton;
    this.videoRatingButton = videoRatingButton;
    this.chatLayout = chatLayout;
    this.cloudRecordLayout = cloudRecordLayout;
    this.qualityReportLayout = qualityReportLayout;
    this.shareScreenLayout = shareScreenLayout;
    this.videoRatingLayout = videoRatingLayout;
    this.triangle = triangle;
    this.qualityReportText = qualityReportText;
    this.shareScreenText = shareScreenText;
    this.videoRatingText = videoRatingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns a detached root that has no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent only lets the root's layout attributes
    // be resolved against it, and attaching is done by the explicit addView below. With
    // attachToParent true and a null parent, that addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_room_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomMenuBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control falls
    // to the throw with id still holding the id that failed. For example, if ivCloudRecord is
    // absent, the first two lookups succeed, id is then set to R.id.ivCloudRecord, and the error
    // names that resource.
    missingId: {
      id = R.id.ivChat;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. The result is assigned to the declared type without a check, so a view of another type
      // with this id fails with a ClassCastException.
      AppCompatImageView chatIcon = rootView.findViewById(id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.ivChatDot;
      AppCompatImageView chatDot = rootView.findViewById(id);
      if (chatDot == null) {
        break missingId;
      }

      id = R.id.ivCloudRecord;
      LoadingImageButton cloudRecordButton = rootView.findViewById(id);
      if (cloudRecordButton == null) {
        break missingId;
      }

      id = R.id.ivQualityReport;
      LoadingImageButton qualityReportButton = rootView.findViewById(id);
      if (qualityReportButton == null) {
        break missingId;
      }

      id = R.id.ivScreenShare;
      LoadingImageButton screenShareButton = rootView.findViewById(id);
      if (screenShareButton == null) {
        break missingId;
      }

      id = R.id.ivVideoRating;
      LoadingImageButton videoRatingButton = rootView.findViewById(id);
      if (videoRatingButton == null) {
        break missingId;
      }

      id = R.id.llChat;
      LinearLayout chatLayout = rootView.findViewById(id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.llCloudRecord;
      LinearLayout cloudRecordLayout = rootView.findViewById(id);
      if (cloudRecordLayout == null) {
        break missingId;
      }

      id = R.id.llQualityReport;
      LinearLayout qualityReportLayout = rootView.findViewById(id);
      if (qualityReportLayout == null) {
        break missingId;
      }

      id = R.id.llShareScreen;
      LinearLayout shareScreenLayout = rootView.findViewById(id);
      if (shareScreenLayout == null) {
        break missingId;
      }

      id = R.id.llVideoRating;
      LinearLayout videoRatingLayout = rootView.findViewById(id);
      if (videoRatingLayout == null) {
        break missingId;
      }

      id = R.id.triangle;
      FrameLayout triangle = rootView.findViewById(id);
      if (triangle == null) {
        break missingId;
      }

      id = R.id.tvQualityReport;
      AppCompatTextView qualityReportText = rootView.findViewById(id);
      if (qualityReportText == null) {
        break missingId;
      }

      id = R.id.tvShareScreen;
      AppCompatTextView shareScreenText = rootView.findViewById(id);
      if (shareScreenText == null) {
        break missingId;
      }

      id = R.id.tvVideoRating;
      AppCompatTextView videoRatingText = rootView.findViewById(id);
      if (videoRatingText == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws a ClassCastException if bind is given a root of
      // another type, even when all child views were found.
      return new LayoutRoomMenuBinding((LinearLayout) rootView, chatIcon, chatDot, cloudRecordButton,
          qualityReportButton, screenShareButton, videoRatingButton, chatLayout, cloudRecordLayout,
          qualityReportLayout, shareScreenLayout, videoRatingLayout, triangle, qualityReportText,
          shareScreenText, videoRatingText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
