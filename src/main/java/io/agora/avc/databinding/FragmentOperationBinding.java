/*
 * Holds final references to the seventeen views of the operation layout. These are a root, a
 * bottomSheet container, a title, audio, video and kick-out entries built from containers, text
 * views and LoadingImageButtons, two assistant entries with a container and a text view each, and
 * a touchOutside view. Static inflate and bind methods create or attach the binding for
 * R.layout.fragment_operation. The overloads without a component forward to the ones that take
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

public abstract class FragmentOperationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout audioAction;
    @NonNull
    public final android.widget.LinearLayout bottomSheet;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final io.agora.avc.widget.LoadingImageButton ivAudio;
    @NonNull
    public final io.agora.avc.widget.LoadingImageButton ivKickOut;
    @NonNull
    public final io.agora.avc.widget.LoadingImageButton ivVideo;
    @NonNull
    public final android.widget.LinearLayout llAssistantOperation1;
    @NonNull
    public final android.widget.LinearLayout llAssistantOperation2;
    @NonNull
    public final android.widget.LinearLayout llKickOut;
    /**
     * Typed only as a plain View, so callers get no widget-specific API from it.
     */
    @NonNull
    public final android.view.View touchOutside;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAssistantOperation1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAssistantOperation2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAudio;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvKickOut;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVideo;
    @NonNull
    public final android.widget.LinearLayout videoAction;
    /**
     * Parameter order must match the argument order the concrete subclass passes. Many arguments
     * share a type, so swapping two LinearLayout or AppCompatTextView arguments still compiles but
     * binds the wrong view to a field.
     */
    protected FragmentOperationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout audioAction
        , android.widget.LinearLayout bottomSheet
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , io.agora.avc.widget.LoadingImageButton ivAudio
        , io.agora.avc.widget.LoadingImageButton ivKickOut
        , io.agora.avc.widget.LoadingImageButton ivVideo
        , android.widget.LinearLayout llAssistantOperation1
        , android.widget.LinearLayout llAssistantOperation2
        , android.widget.LinearLayout llKickOut
        , android.view.View touchOutside
        , androidx.appcompat.widget.AppCompatTextView tvAssistantOperation1
        , androidx.appcompat.widget.AppCompatTextView tvAssistantOperation2
        , androidx.appcompat.widget.AppCompatTextView tvAudio
        , androidx.appcompat.widget.AppCompatTextView tvKickOut
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvVideo
        , android.widget.LinearLayout videoAction
        ) {
        // The base class receives only the component, root and field count; every view reference
        // lives in the fields assigned below.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioAction = audioAction;
        this.bottomSheet = bottomSheet;
        this.rootLayout = rootLayout;
        this.ivAudio = ivAudio;
        this.ivKickOut = ivKickOut;
        this.ivVideo = ivVideo;
        this.llAssistantOperation1 = llAssistantOperation1;
        this.llAssistantOperation2 = llAssistantOperation2;
        this.llKickOut = llKickOut;
        this.touchOutside = touchOutside;
        this.tvAssistantOperation1 = tvAssistantOperation1;
        this.tvAssistantOperation2 = tvAssistantOperation2;
        this.tvAudio = tvAudio;
        this.tvKickOut = tvKickOut;
        this.tvTitle = tvTitle;
        this.tvVideo = tvVideo;
        this.videoAction = videoAction;
    }

    @NonNull
    public static FragmentOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is the one set on DataBindingUtil by the app, or null
        // when none has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_operation against root, adds it to that parent when
        // attachToRoot is true, and returns the binding rather than the view.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_operation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same inflation but without a parent, so the caller decides where and when the root is
        // added.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_operation, null, false, bindingComponent);
    }
    public static FragmentOperationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOperationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts whatever binding the base bind returns for fragment_operation. Pass the root of a
        // view inflated from that layout.
        return (FragmentOperationBinding)bind(bindingComponent, view, R.layout.fragment_operation);
    }
}
