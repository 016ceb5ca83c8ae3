/*
 * Declares the typed view references for the call-rating layout and the static entry points that
 * create or attach a binding for R.layout.fragment_call_rating. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent fills in the component when the caller gives none. The
 * concrete subclass resolves the views and passes them to the protected constructor, which stores
 * each one in a final field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.agora.avc.R;
import io.agora.avc.widget.CallRatingChips;
import io.agora.widget.ratingbar.CustomRatingBar;

public abstract class FragmentCallRatingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final CallRatingChips chips;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText edtDescription;

  @NonNull
  public final AppCompatImageView ivControl;

  /**
   * Typed as a bare View rather than a widget, so only View methods are available on it.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final CustomRatingBar ratingBar;

  @NonNull
  public final TextInputLayout tilFeedback;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Arguments arrive in the order of the fields above, and the subclass must cast its binding
   * slots in this same order. Swapping two of one type, such as clContent and rootLayout, would
   * still compile but bind the wrong view.
   */
  protected FragmentCallRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, CallRatingChips chips, ConstraintLayout clContent,
      ConstraintLayout rootLayout, TextInputEditText edtDescription, AppCompatImageView ivControl,
      View ivLine, CustomRatingBar ratingBar, TextInputLayout tilFeedback,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.chips = chips;
    this.clContent = clContent;
    this.rootLayout = rootLayout;
    this.edtDescription = edtDescription;
    this.ivControl = ivControl;
    this.ivLine = ivLine;
    this.ratingBar = ratingBar;
    this.tilFeedback = tilFeedback;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCallRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: when attachToRoot is false, root only
    // supplies layout params and the view comes back unattached.
    return ViewDataBinding.<FragmentCallRatingBinding>inflateInternal(inflater, R.layout.fragment_call_rating, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view has no parent layout params and is not
    // attached.
    return ViewDataBinding.<FragmentCallRatingBinding>inflateInternal(inflater, R.layout.fragment_call_rating, null, false, component);
  }

  public static FragmentCallRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view already inflated from fragment_call_rating; the cast assumes
    // the binding found for that layout id is of this type.
    return (FragmentCallRatingBinding)bind(component, view, R.layout.fragment_call_rating);
  }
}
