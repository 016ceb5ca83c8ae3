/*
 * Binds the action bar layout, which is passed in as an array of roots rather than a single root
 * view. Only the stub has an explicit id entry, at slot 1. mapBindings fills the remaining slots
 * of the ten-slot array, and the constructor casts each slot into a field and wraps the stub in a
 * ViewStubProxy. No variables are bound, so executeBindings only clears the dirty flags and runs
 * any pending bindings of the stub's inflated layout.
 */
package io.agora.avc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.agora.avc.R;

public class LayoutActionBarBindingImpl extends LayoutActionBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the stub is mapped by id. mapBindings fills the other nine of the ten slots from
        // the views in roots, and the constructor clears each of those views' tags with
        // setTag(null).
        sViewsWithIds.put(R.id.stub, 1);
    }

    /**
     * A roots array is used because the layout yields several top-level views. roots[0] is passed
     * on as the binding's root.
     */
    public LayoutActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 10 slots: the nine views cast below plus the ViewStub at index 1.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private LayoutActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (io.agora.widget.BackImageView) bindings[0]
            , (io.agora.avc.widget.SettingsIconView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (io.agora.avc.widget.SignalQualityImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.backImage.setTag(null);
        this.settingsIcon.setTag(null);
        this.icon.setTag(null);
        this.startGuideline.setTag(null);
        this.signalQualityIcon.setTag(null);
        this.arrowIcon.setTag(null);
        this.endGuideline.setTag(null);
        // Registers this binding as the stub's container, so the binding of the stub's inflated
        // layout is linked to this one.
        this.stub.setContainingBinding(this);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        // Stores this binding as the tag on every root in the array.
        setRootTag(roots);
        // Marks the binding dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because hasPendingBindings only checks for nonzero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; any id and value are ignored and the call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The stub has a binding only after it has been inflated. Until then there is nothing to
        // run, and skipping this check would pass null to executeBindingsOn.
        if (stub.getBinding() != null) {
            // Runs the child binding's pending work now, as part of this binding's pass.
            androidx.databinding.ViewDataBinding.executeBindingsOn(stub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
