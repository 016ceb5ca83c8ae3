/*
 * Abstract binding for the fragment_audio_rating layout: it holds final references to the layout's
 * views and offers static ways to inflate the layout or wrap a view that already exists. The
 * two-argument and three-argument inflate forms use the default DataBindingComponent and delegate
 * to the deprecated forms, which pass the component to ViewDataBinding.inflateInternal. bindView
 * does the same for an existing view through bind. A subclass creates the actual instance and
 * passes every view reference into the protected constructor, which only stores them.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAudioRatingBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnSubmit;
    @NonNull
    public final com.google.android.material.chip.ChipGroup cgAccuracy;
    @NonNull
    public final com.google.android.material.chip.Chip chipAccuracyAccurate;
    @NonNull
    public final com.google.android.material.chip.Chip chipAccuracyHigh;
    @NonNull
    public final com.google.android.material.chip.Chip chipAccuracyLow;
    /**
     * The root of the layout; the subclass passes the same object it keeps as its own root view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivControl;
    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View ivLine;
    /**
     * A custom list widget from io.agora.avc.widget; the type must match the layout's tag or the
     * subclass cast fails.
     */
    @NonNull
    public final io.agora.avc.widget.NestedListView lvUserList;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilFeedback;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAccuracy;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFeedbackTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvScore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTotalScore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUserListTips;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUserListTitle;

    /**
     * Stores each view in parameter order; several parameters share the AppCompatTextView type, so
     * passing two of them in the wrong order still compiles but binds the wrong views.
     */
    protected FragmentAudioRatingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, com.google.android.material.button.MaterialButton btnSubmit,
            com.google.android.material.chip.ChipGroup cgAccuracy,
            com.google.android.material.chip.Chip chipAccuracyAccurate,
            com.google.android.material.chip.Chip chipAccuracyHigh,
            com.google.android.material.chip.Chip chipAccuracyLow,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            com.google.android.material.textfield.TextInputEditText edtDescription,
            androidx.appcompat.widget.AppCompatImageView ivControl, android.view.View ivLine,
            io.agora.avc.widget.NestedListView lvUserList,
            com.google.android.material.textfield.TextInputLayout tilFeedback,
            androidx.appcompat.widget.AppCompatTextView tvAccuracy,
            androidx.appcompat.widget.AppCompatTextView tvFeedbackTitle,
            androidx.appcompat.widget.AppCompatTextView tvScore,
            androidx.appcompat.widget.AppCompatTextView tvTitle,
            androidx.appcompat.widget.AppCompatTextView tvTotalScore,
            androidx.appcompat.widget.AppCompatTextView tvUserListTips,
            androidx.appcompat.widget.AppCompatTextView tvUserListTitle) {
        // The local field count goes to ViewDataBinding and sets how many observable fields the
        // binding can watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cgAccuracy = cgAccuracy;
        this.chipAccuracyAccurate = chipAccuracyAccurate;
        this.chipAccuracyHigh = chipAccuracyHigh;
        this.chipAccuracyLow = chipAccuracyLow;
        this.rootLayout = rootLayout;
        this.edtDescription = edtDescription;
        this.ivControl = ivControl;
        this.ivLine = ivLine;
        this.lvUserList = lvUserList;
        this.tilFeedback = tilFeedback;
        this.tvAccuracy = tvAccuracy;
        this.tvFeedbackTitle = tvFeedbackTitle;
        this.tvScore = tvScore;
        this.tvTitle = tvTitle;
        this.tvTotalScore = tvTotalScore;
        this.tvUserListTips = tvUserListTips;
        this.tvUserListTitle = tvUserListTitle;
    }

    @NonNull
    public static FragmentAudioRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was set through DataBindingUtil, or null
        // if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAudioRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_audio_rating into root, attaching it only when
        // attachToRoot is true, and returns the binding for the new tree; root may be null.
        return ViewDataBinding.inflateInternal(inflater, io.agora.avc.R.layout.fragment_audio_rating, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAudioRatingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the returned root is not attached, and the caller must add it
        // to a view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAudioRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the layout's root params are not resolved against
        // any parent.
        return ViewDataBinding.inflateInternal(inflater, io.agora.avc.R.layout.fragment_audio_rating, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_audio_rating instead of inflating a new
     * one.
     */
    public static FragmentAudioRatingBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAudioRatingBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning the binding type registered for the
        // fragment_audio_rating layout id.
        return (FragmentAudioRatingBinding)bind(component, view, io.agora.avc.R.layout.fragment_audio_rating);
    }

}
