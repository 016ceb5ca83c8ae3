/*
 * Gives typed access to the four views of the name-edit fragment layout, plus static factories
 * that inflate that layout or attach to a root that is already inflated. Each inflate overload
 * without a component forwards to its twin, passing DataBindingUtil's default component. The twin
 * hands R.layout.fragment_name_edit to ViewDataBinding.inflateInternal, which returns the concrete
 * binding.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.agora.avc.R;

public abstract class FragmentNameEditBinding extends ViewDataBinding {
    @NonNull
    public final io.agora.avc.widget.CustomActionBar actionBar;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The fields are final and set only here. A subclass supplies each view already cast, and
     * _localFieldCount tells the base class how many observable fields it will track.
     */
    protected FragmentNameEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , io.agora.avc.widget.CustomActionBar actionBar
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.google.android.material.textfield.TextInputEditText etName
        , com.google.android.material.textfield.TextInputLayout tilName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.rootLayout = rootLayout;
        this.etName = etName;
        this.tilName = tilName;
    }

    @NonNull
    public static FragmentNameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever the app set on DataBindingUtil, or null if none was
        // set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_name_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNameEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root has no container
        // layout params until the caller adds it somewhere.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_name_edit, null, false, bindingComponent);
    }
    public static FragmentNameEditBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNameEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of fragment_name_edit, because the cast assumes the base bind
        // call returns a binding for that layout.
        return (FragmentNameEditBinding)bind(bindingComponent, view, R.layout.fragment_name_edit);
    }
}
