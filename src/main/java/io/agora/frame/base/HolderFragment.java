package io.agora.frame.base;

import androidx.databinding.ViewDataBinding;

/**
 * A fragment held inside another screen; the holder decides when it is shown and passes back presses to
 * onBackPressed.
 */
public abstract class HolderFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> {
}
