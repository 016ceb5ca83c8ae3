/*
 * Resolves the developer layout's views into FragmentDeveloperBinding and keeps a pending-rebind
 * flag. The constructor gathers seventeen slots with mapBindings and sViewsWithIds and casts slots
 * 1 to 16 into the parent's parameters. It keeps the root ConstraintLayout from slot 0 in its own
 * field, because the parent declares none. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock, and binding only resets it.
 */
package io.agora.avc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.agora.avc.R;

public class FragmentDeveloperBindingImpl extends FragmentDeveloperBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Snake-case ids reach camel-case fields only through their slot: R.id.we_work sits at 7,
        // and bindings[7] is passed where the parent expects weWork.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.showLog, 3);
        sViewsWithIds.put(R.id.connRtm, 4);
        sViewsWithIds.put(R.id.notUseMeta, 5);
        sViewsWithIds.put(R.id.notUseDataChannel, 6);
        sViewsWithIds.put(R.id.we_work, 7);
        sViewsWithIds.put(R.id.roomSecure, 8);
        sViewsWithIds.put(R.id.lastMileTest, 9);
        sViewsWithIds.put(R.id.showMediaDetail, 10);
        sViewsWithIds.put(R.id.videoRate, 11);
        sViewsWithIds.put(R.id.qualityReport, 12);
        sViewsWithIds.put(R.id.mediaBackground, 13);
        sViewsWithIds.put(R.id.wifiAP, 14);
        sViewsWithIds.put(R.id.networkEvaluation, 15);
        sViewsWithIds.put(R.id.testCrash, 16);
    }

    /**
     * Root view from slot 0, kept here because the parent has no field for it; the constructor
     * uses it to clear the root's tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public FragmentDeveloperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 plus the sixteen ids numbered 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentDeveloperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameters, not slot order: actionBar from 1,
        // connRtm from 4, lastMileTest from 9, and so on to wifiAP from 14.
        super(bindingComponent, root, 0
            , (io.agora.avc.widget.CustomActionBar) bindings[1]
            , (io.agora.avc.widget.SettingsItemView) bindings[4]
            , (io.agora.avc.widget.SettingsItemView) bindings[9]
            , (io.agora.avc.widget.SettingsItemView) bindings[13]
            , (io.agora.avc.widget.SettingsItemView) bindings[15]
            , (io.agora.avc.widget.SettingsItemView) bindings[6]
            , (io.agora.avc.widget.SettingsItemView) bindings[5]
            , (io.agora.avc.widget.SettingsItemView) bindings[12]
            , (io.agora.avc.widget.SettingsItemView) bindings[8]
            , (android.widget.ScrollView) bindings[2]
            , (io.agora.avc.widget.SettingsItemView) bindings[3]
            , (io.agora.avc.widget.SettingsItemView) bindings[10]
            , (io.agora.avc.widget.SettingsItemView) bindings[16]
            , (io.agora.avc.widget.SettingsItemView) bindings[11]
            , (io.agora.avc.widget.SettingsItemView) bindings[7]
            , (io.agora.avc.widget.SettingsItemView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag after mapping, and setRootTag ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag set and schedules the first rebind.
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
            // Non-zero, including the starting -1, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means nothing is observed, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all binding does; no row or view is updated.
            mDirtyFlags = 0;
        }
    }
}
