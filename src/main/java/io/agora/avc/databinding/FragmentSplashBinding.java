/*
 * Binds the splash layout, whose only named view is an image. It offers the standard ways to get
 * that binding: inflate with or without a parent, or bind to a view already inflated from
 * R.layout.fragment_splash. Overloads without a component forward to the ones that take one, using
 * DataBindingUtil's default component.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.agora.avc.R;

public abstract class FragmentSplashBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView splashImage;
    /**
     * _localFieldCount is passed through unchanged, so the base class can size its observer
     * storage for the subclass.
     */
    protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView splashImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashImage = splashImage;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_splash against root, attaching it only when attachToRoot is true, and
        // returns the binding instead of the view.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent or attaching, so the root has no parent until the caller adds
        // it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, null, false, bindingComponent);
    }
    public static FragmentSplashBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the result of the base bind, so the view must come from fragment_splash for the
        // cast to hold.
        return (FragmentSplashBinding)bind(bindingComponent, view, R.layout.fragment_splash);
    }
}
