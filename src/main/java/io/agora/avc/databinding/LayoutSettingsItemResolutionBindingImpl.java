/*
 * Concrete binding for the resolution settings item, built from an array of root views rather than
 * a single root. mapBindings fills three slots. The label and the input layout take slots 0 and 1
 * from their binding tags, and the view with id tvResolution takes slot 2. No variables are
 * declared, so executeBindings only clears the dirty flag.
 */
package io.agora.avc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import io.agora.avc.R;

public class LayoutSettingsItemResolutionBindingImpl extends LayoutSettingsItemResolutionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvResolution is placed by id; 3 is the slot count passed to mapBindings.
        sViewsWithIds.put(R.id.tvResolution, 2);
    }

    public LayoutSettingsItemResolutionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSettingsItemResolutionBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the single root that ViewDataBinding reports through getRoot.
        super(bindingComponent, roots[0], 0
            , (AppCompatTextView) bindings[0]
            , (TextInputLayout) bindings[1]
            , (AutoCompleteTextView) bindings[2]
            );
        // Slots 0 and 1 were located by tag, so their tags are cleared once the views are
        // captured.
        this.label.setTag(null);
        this.inputLayout.setTag(null);
        // Stores this binding on each root view so the framework can find it from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
