/*
 * Concrete binding for agora_fragment_mine, with no variables or expressions. A static table maps
 * fourteen view ids to slots in the mapBindings array, the constructor hands those slots to the
 * base class, and it keeps the root scroll view privately. The dirty-flag methods only track
 * whether a rebind is pending, and executeBindings just clears them.
 */
package io.agora.avc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.agora.avc.R;

public class AgoraFragmentMineBindingImpl extends AgoraFragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 index the array from mapBindings, and slot 0 is left for the root view.
        sViewsWithIds.put(R.id.accountItem, 1);
        sViewsWithIds.put(R.id.resolutionSetting, 2);
        sViewsWithIds.put(R.id.darkModeItem, 3);
        sViewsWithIds.put(R.id.pictureInPictureItem, 4);
        sViewsWithIds.put(R.id.openPanelItem, 5);
        sViewsWithIds.put(R.id.uploadLogItem, 6);
        sViewsWithIds.put(R.id.uploadLogButton, 7);
        sViewsWithIds.put(R.id.termsItem, 8);
        sViewsWithIds.put(R.id.privacyPolicyItem, 9);
        sViewsWithIds.put(R.id.versionItem, 10);
        sViewsWithIds.put(R.id.developerUnlockView, 11);
        sViewsWithIds.put(R.id.developerDivider, 12);
        sViewsWithIds.put(R.id.developerTitle, 13);
        sViewsWithIds.put(R.id.developerItem, 14);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public AgoraFragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root plus the fourteen views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AgoraFragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical order, so the slots jump
        // around: resolutionSetting comes from slot 2 but is the tenth argument.
        super(bindingComponent, root, 0
            , (io.agora.avc.widget.SettingsItemView) bindings[1]
            , (io.agora.avc.widget.SettingsItemView) bindings[3]
            , (android.view.View) bindings[12]
            , (io.agora.avc.widget.SettingsItemView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[11]
            , (io.agora.avc.widget.SettingsItemView) bindings[5]
            , (io.agora.avc.widget.SettingsItemView) bindings[4]
            , (io.agora.avc.widget.SettingsItemView) bindings[9]
            , (io.agora.avc.widget.ResolutionSetting) bindings[2]
            , (io.agora.avc.widget.SettingsItemView) bindings[8]
            , (io.agora.avc.widget.UploadLogButton) bindings[7]
            , (io.agora.avc.widget.SettingsItemView) bindings[6]
            , (io.agora.avc.widget.SettingsItemView) bindings[10]
            );
        // The root has no entry in the id table, so it is kept in this private field rather than
        // in a public base-class field.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and it marks the whole layout for one rebind.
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
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing schedules a rebind on change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs first, and the constructor's invalidateAll() then sets the value to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
