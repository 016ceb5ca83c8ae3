/*
 * Binds the login options layout. mapBindings fills a four-slot array: the LinearLayout root at 0
 * and the WeWork, QR, and email entries at 1 to 3. The private constructor passes those slots in
 * reverse so they match the superclass's email, QR, WeWork parameter order. One dirty flag under
 * the instance lock is set by invalidateAll and cleared by executeBindings; no view is ever
 * updated.
 */
package io.agora.avc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.agora.avc.R;

public class FragmentLoginOperationBindingImpl extends FragmentLoginOperationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order is WeWork, QR, email, which is the reverse of the superclass parameters.
        sViewsWithIds.put(R.id.llLoginWithWeWork, 1);
        sViewsWithIds.put(R.id.llLoginWithQr, 2);
        sViewsWithIds.put(R.id.llLoginWithEmail, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLoginOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLoginOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] becomes llLoginWithEmail, bindings[2] becomes llLoginWithQr, and bindings[1]
        // becomes llLoginWithWeWork. All slots hold LinearLayouts, so a wrong index here would
        // pass the cast silently.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root is also a LinearLayout but has no mapped ID, so it is held only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variable fields, so the value is dropped and true is returned for any id.
        return true;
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

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
