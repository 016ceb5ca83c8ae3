/*
 * Abstract binding for the fragment_bottom_sheet layout: four final view references and static
 * helpers that inflate the layout or bind an existing view. The forms without a component argument
 * fetch DataBindingUtil's default component and delegate to the deprecated forms that take one.
 * Those forms call inflateInternal or bind with the fragment_bottom_sheet layout id. The subclass
 * supplies the views through the protected constructor.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout bottomSheet;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * A plain View, typed only as View, so any listener set on it has just the View API.
     */
    @NonNull
    public final android.view.View touchOutside;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * Parameter order is bottomSheet, rootLayout, touchOutside, tvTitle; a subclass must pass
     * views in this order, and the types catch only some swaps.
     */
    protected FragmentBottomSheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, android.widget.LinearLayout bottomSheet,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.view.View touchOutside, androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.rootLayout = rootLayout;
        this.touchOutside = touchOutside;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_bottom_sheet under root and attaches it only when attachToRoot is
        // true; a null root is accepted.
        return ViewDataBinding.inflateInternal(inflater, io.agora.avc.R.layout.fragment_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the returned root view is detached and must be added by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, io.agora.avc.R.layout.fragment_bottom_sheet, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_bottom_sheet rather than inflating again.
     */
    public static FragmentBottomSheetBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBottomSheetBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast assumes bind returns the binding type for the fragment_bottom_sheet layout id.
        return (FragmentBottomSheetBinding)bind(component, view, io.agora.avc.R.layout.fragment_bottom_sheet);
    }

}
