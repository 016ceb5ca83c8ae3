/*
 * Shows two corp choices in a bottom sheet. A tap passes that choice's UserSource value to the
 * activity-scoped MainViewModel's signInWithType and then closes the sheet.
 */
package io.agora.avc.app.master

import android.os.Bundle
import io.agora.avc.R
import io.agora.avc.bo.UserSource
import io.agora.avc.databinding.FragmentWeWorkSelectionBinding
import io.agora.frame.base.BaseSheetDialogFragment
import io.agora.frame.base.BaseViewModel

/** Picks the corp to log in with through the WeWork app. */
class WeWorkSelectionFragment : BaseSheetDialogFragment<BaseViewModel, FragmentWeWorkSelectionBinding>() {
    /**
     * Taken from the activity's ViewModelStore, so the sign-in runs in a view model that outlives
     * this sheet.
     */
    private val mainViewModel by lazy {
        getViewModel(requireActivity().viewModelStore, MainViewModel::class.java)
    }

    override fun getLayoutId() = R.layout.fragment_we_work_selection

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.tvAgora.setOnClickListener { signIn(UserSource.AGORAN.value) }
        mBinding.tvEasemob.setOnClickListener { signIn(UserSource.EASEMOB.value) }
    }

    private fun signIn(type: Int) {
        mainViewModel.signInWithType(type)
        // The sheet closes only after the sign-in request has been handed over.
        onBackPressed()
    }
}
