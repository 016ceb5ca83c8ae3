/*
 * Gives typed access to the quality report dialog: a title and close icon, an audio section and a
 * video section, and a submit button. Each section has a check box, rating bar, quality text, chip
 * group, and a comment TextInputLayout with its TextInputEditText. Static inflate and bind
 * overloads all resolve to R.layout.dialog_quality_report through ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. The non-deprecated overloads only add the default DataBindingUtil
 * component. The concrete subclass fills the fields once in the constructor.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import io.agora.avc.R;

public abstract class DialogQualityReportBinding extends ViewDataBinding {
  /**
   * Each audio handle from here on has a video counterpart of the same widget type.
   */
  @NonNull
  public final MaterialCheckBox audioCheckBox;

  @NonNull
  public final ChipGroup audioChips;

  @NonNull
  public final AppCompatTextView audioQualityText;

  @NonNull
  public final AppCompatRatingBar audioRating;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TextInputEditText etAudioComment;

  @NonNull
  public final TextInputEditText etVideoComment;

  @NonNull
  public final TextInputLayout inputAudioComment;

  @NonNull
  public final TextInputLayout inputVideoComment;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialCheckBox videoCheckBox;

  @NonNull
  public final ChipGroup videoChips;

  @NonNull
  public final AppCompatTextView videoQualityText;

  @NonNull
  public final AppCompatRatingBar videoRating;

  /**
   * Parameters are in alphabetical order by field name, and a subclass must pass views in exactly
   * this order. Swapping two views of the same type, such as audioRating and videoRating, would
   * still compile but would point the handles at the wrong views.
   */
  protected DialogQualityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox audioCheckBox,
      ChipGroup audioChips,
      AppCompatTextView audioQualityText,
      AppCompatRatingBar audioRating,
      AppCompatImageView closeIcon,
      TextInputEditText etAudioComment,
      TextInputEditText etVideoComment,
      TextInputLayout inputAudioComment,
      TextInputLayout inputVideoComment,
      MaterialButton submitButton,
      AppCompatTextView title,
      MaterialCheckBox videoCheckBox,
      ChipGroup videoChips,
      AppCompatTextView videoQualityText,
      AppCompatRatingBar videoRating) {
    // _localFieldCount is passed to ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioCheckBox = audioCheckBox;
    this.audioChips = audioChips;
    this.audioQualityText = audioQualityText;
    this.audioRating = audioRating;
    this.closeIcon = closeIcon;
    this.etAudioComment = etAudioComment;
    this.etVideoComment = etVideoComment;
    this.inputAudioComment = inputAudioComment;
    this.inputVideoComment = inputVideoComment;
    this.submitButton = submitButton;
    this.title = title;
    this.videoCheckBox = videoCheckBox;
    this.videoChips = videoChips;
    this.videoQualityText = videoQualityText;
    this.videoRating = videoRating;
  }

  @NonNull
  public static DialogQualityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQualityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so with attachToRoot true the inflated views are added
    // to root.
    return ViewDataBinding.<DialogQualityReportBinding>inflateInternal(inflater, R.layout.dialog_quality_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQualityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQualityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return ViewDataBinding.<DialogQualityReportBinding>inflateInternal(inflater, R.layout.dialog_quality_report, null, false, component);
  }

  public static DialogQualityReportBinding bind(@NonNull View view) {
    // Resolves the default component, then binds through the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQualityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view came from dialog_quality_report.
    return (DialogQualityReportBinding)bind(component, view, R.layout.dialog_quality_report);
  }
}
