/*
 * Fills its layout from the fragment arguments in initialize and sets the outside area to close
 * the sheet.
 */
package io.agora.avc.widget.bottomsheet

import android.os.Bundle
import io.agora.avc.R
import io.agora.avc.databinding.FragmentBottomSheetBinding
import io.agora.frame.base.BaseSheetDialogFragment

/** A sheet with a title (argument "title"); a touch outside the sheet closes it. */
class BottomSheetFragment : BaseSheetDialogFragment<BottomSheetViewModel, FragmentBottomSheetBinding>() {
    override fun getLayoutId() = R.layout.fragment_bottom_sheet

    override fun initialize(savedInstanceState: Bundle?) {
        // A missing arguments bundle or title key shows an empty title rather than null text.
        mBinding.tvTitle.text = arguments?.getString("title").orEmpty()
        // A tap on the outside area closes the sheet by calling onBackPressed, just as Back does.
        mBinding.touchOutside.setOnClickListener { onBackPressed() }
    }
}
