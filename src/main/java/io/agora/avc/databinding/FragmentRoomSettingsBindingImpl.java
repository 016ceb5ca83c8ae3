/*
 * Binds the room settings layout by mapping its root and twelve ids into a thirteen-slot array. It
 * passes the twelve mapped views, cast, to the parent and keeps the root ConstraintLayout in a
 * private field of its own. A single dirty flag tracks whether a binding pass is pending, and the
 * pass itself writes nothing to the views.
 */
package io.agora.avc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.agora.avc.R;

public class FragmentRoomSettingsBindingImpl extends FragmentRoomSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three ids differ from the parent's field names: btnUploadLog fills uploadLogButton from
        // slot 9, tvDebugModelTitle fills debugModelTitle from slot 10, and mtlCardDebugModel
        // fills debugModelCard from slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.roomHost, 3);
        sViewsWithIds.put(R.id.roomAssistant, 4);
        sViewsWithIds.put(R.id.itemCamera, 5);
        sViewsWithIds.put(R.id.itemMicrophone, 6);
        sViewsWithIds.put(R.id.resolution, 7);
        sViewsWithIds.put(R.id.uploadLog, 8);
        sViewsWithIds.put(R.id.btnUploadLog, 9);
        sViewsWithIds.put(R.id.tvDebugModelTitle, 10);
        sViewsWithIds.put(R.id.mtlCardDebugModel, 11);
        sViewsWithIds.put(R.id.developerMenu, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public FragmentRoomSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the twelve mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRoomSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (io.agora.avc.widget.CustomActionBar) bindings[1]
            , (io.agora.avc.widget.UploadLogButton) bindings[9]
            , (io.agora.avc.widget.SettingsItemView) bindings[12]
            , (io.agora.avc.widget.SettingsItemView) bindings[5]
            , (io.agora.avc.widget.SettingsItemView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (io.agora.avc.widget.ResolutionSetting) bindings[7]
            , (io.agora.avc.widget.SettingsItemView) bindings[4]
            , (io.agora.avc.widget.SettingsItemView) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (io.agora.avc.widget.SettingsItemView) bindings[8]
            );
        // The root sits in slot 0 and is kept here because the parent declares no field for it.
        // The setTag(null) call that follows needs this reference.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the first binding pass is queued only after every field above is
        // assigned.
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
            // Read under the same lock as the writes in invalidateAll and executeBindings, so a
            // flag change made on another thread is visible here.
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
        switch (localFieldId) {
            default:
                return false;
        }
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
