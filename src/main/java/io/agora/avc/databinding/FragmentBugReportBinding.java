/*
 * Abstract binding for the fragment_bug_report layout: it holds final references to the form's
 * views (chip groups, text inputs, buttons, a RecyclerView and a NestedScrollView) and offers
 * static ways to inflate the layout or bind an existing view. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal or bind with the fragment_bug_report layout id. A subclass creates the instance
 * and passes every view into the protected constructor, which only stores them.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBugReportBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Shares the BugReportChipGroup type with cgContact, so the constructor's types cannot tell
     * the two apart.
     */
    @NonNull
    public final io.agora.avc.widget.BugReportChipGroup cgBugType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTypeTitle;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAddImage;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAddLog;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSubmit;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtDescription;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    /**
     * Typed as a plain View, so only View methods apply.
     */
    @NonNull
    public final android.view.View vDivider;
    /**
     * A Material auto-complete text field, separate from the TextInputLayout fields below.
     */
    @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView actvCategory;
    /**
     * Only the RecyclerView reference is held here; nothing in this class sets an adapter or
     * layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvImages;
    /**
     * The scroll container, held next to the views inside it so that code can reach both.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView svContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDescTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvError;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHint;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilContact;
    @NonNull
    public final io.agora.avc.widget.BugReportChipGroup cgContact;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFooter;

    /**
     * Views are stored in parameter order; many parameters share a type (AppCompatTextView,
     * MaterialButton, TextInputLayout, BugReportChipGroup), so a swapped argument compiles and
     * binds the wrong view.
     */
    protected FragmentBugReportBinding(Object _bindingComponent, View _root,
            int _localFieldCount, androidx.appcompat.widget.AppCompatTextView tvTitle,
            io.agora.avc.widget.BugReportChipGroup cgBugType,
            androidx.appcompat.widget.AppCompatTextView tvTypeTitle,
            com.google.android.material.button.MaterialButton btnAddImage,
            com.google.android.material.button.MaterialButton btnAddLog,
            com.google.android.material.button.MaterialButton btnSubmit,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            com.google.android.material.textfield.TextInputEditText edtDescription,
            com.google.android.material.textfield.TextInputLayout tilDescription,
            androidx.appcompat.widget.AppCompatImageView ivBack, android.view.View vDivider,
            com.google.android.material.textfield.MaterialAutoCompleteTextView actvCategory,
            androidx.recyclerview.widget.RecyclerView rvImages,
            androidx.core.widget.NestedScrollView svContent,
            androidx.appcompat.widget.AppCompatTextView tvDescTitle,
            androidx.appcompat.widget.AppCompatTextView tvTip,
            androidx.appcompat.widget.AppCompatTextView tvCount,
            androidx.appcompat.widget.AppCompatTextView tvError,
            androidx.appcompat.widget.AppCompatTextView tvHint,
            com.google.android.material.textfield.TextInputLayout tilContact,
            io.agora.avc.widget.BugReportChipGroup cgContact,
            androidx.appcompat.widget.AppCompatTextView tvFooter) {
        // Passes the local field count on to ViewDataBinding, which sets how many observable
        // fields can be watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.cgBugType = cgBugType;
        this.tvTypeTitle = tvTypeTitle;
        this.btnAddImage = btnAddImage;
        this.btnAddLog = btnAddLog;
        this.btnSubmit = btnSubmit;
        this.rootLayout = rootLayout;
        this.edtDescription = edtDescription;
        this.tilDescription = tilDescription;
        this.ivBack = ivBack;
        this.vDivider = vDivider;
        this.actvCategory = actvCategory;
        this.rvImages = rvImages;
        this.svContent = svContent;
        this.tvDescTitle = tvDescTitle;
        this.tvTip = tvTip;
        this.tvCount = tvCount;
        this.tvError = tvError;
        this.tvHint = tvHint;
        this.tilContact = tilContact;
        this.cgContact = cgContact;
        this.tvFooter = tvFooter;
    }

    @NonNull
    public static FragmentBugReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component that was set through DataBindingUtil, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBugReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_bug_report into root, attaching it only when attachToRoot is true, and
        // returns the binding for the new tree.
        return ViewDataBinding.inflateInternal(inflater, io.agora.avc.R.layout.fragment_bug_report, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBugReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the caller must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBugReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the root's layout params are not resolved against any
        // parent.
        return ViewDataBinding.inflateInternal(inflater, io.agora.avc.R.layout.fragment_bug_report, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_bug_report instead of inflating a new tree.
     */
    public static FragmentBugReportBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBugReportBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast depends on bind returning the binding type registered for the
        // fragment_bug_report layout id.
        return (FragmentBugReportBinding)bind(component, view, io.agora.avc.R.layout.fragment_bug_report);
    }

}
