/*
 * A bottom-sheet dialog for rating audio quality. It parses a MosScore from the JSON "data"
 * argument, hands it to its view model, and shows the score text and per-user list that the view
 * model publishes back. The user picks a list row, an accuracy chip and an optional description.
 * submitRating sends these three values to the view model, whether it is called from the submit
 * button or from a retry event on the activity-scoped MainViewModel. The dialog navigates up when
 * its arguments are missing or cannot be parsed, and when the view model's action event delivers
 * 4.
 */
package io.agora.avc.app.rating.audio

import android.os.Bundle
import android.widget.SimpleAdapter
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.agora.avc.R
import io.agora.avc.app.master.MainViewModel
import io.agora.avc.bo.Accuracy
import io.agora.avc.bo.MosScore
import io.agora.avc.databinding.FragmentAudioRatingBinding
import io.agora.avc.utils.JsonUtils
import io.agora.avc.utils.ScreenUtils
import io.agora.avc.utils.StringUtils
import io.agora.avc.utils.ToastUtils
import io.agora.frame.base.BaseSheetDialogFragment
import io.agora.frame.base.livedata.StatusEvent
import io.agora.logger.Logger

class AudioRatingFragment : BaseSheetDialogFragment<AudioRatingViewModel, FragmentAudioRatingBinding>() {

    /**
     * Taken from the activity's ViewModelStore, so this is the activity-level instance rather than
     * one owned by this fragment. It is lazy because requireActivity only works once the fragment
     * is attached.
     */
    private val mainViewModel by lazy {
        getViewModel(requireActivity().viewModelStore, MainViewModel::class.java)
    }

    override fun getLayoutId() = R.layout.fragment_audio_rating

    override fun onStart() {
        super.onStart()

        // Tapping outside the sheet does not dismiss it, but the back key still cancels it.
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.setCancelable(true)
        mBinding.rootLayout.apply {
            val params = layoutParams
            // Fixes the sheet at 84% of screen height, truncated to whole pixels. For example, a
            // 2000 px screen gives a height of 1680.
            params.height = (ScreenUtils.getScreenHeight() * 0.84f).toInt()
            layoutParams = params
        }

        // Together with skipCollapsed and the expanded state below, a downward drag hides the
        // sheet instead of stopping at a peek height.
        mBehavior.isHideable = true
        mBehavior.skipCollapsed = true
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun initialize(savedInstanceState: Bundle?) {
        if (arguments == null) {
            Logger.e(TAG, "arguments is null, close the fragment ")
            // The early return keeps the parsing and listener setup below from running against
            // missing arguments.
            NavHostFragment.findNavController(this).navigateUp()
            return
        }

        // If the "data" key is absent, nothing is parsed and the view model receives no score, but
        // the listeners below are still attached.
        arguments?.getString("data")?.let {
            try {
                // The !! turns a null parse result into an exception, so null and malformed JSON
                // both end up in the catch and navigate up.
                mosScore = JsonUtils.fromJson(it, MosScore::class.java)!!
                mViewModel.setMosScore(mosScore)
            } catch (e: Exception) {
                Logger.e(TAG, "arguments error, error message:${e.stackTraceToString()}")
                NavHostFragment.findNavController(this).navigateUp()
            }
        }

        mBinding.apply {
            btnSubmit.setOnClickListener { submitRating() }
            lvUserList.setOnItemClickListener { _, _, position, _ ->
                Logger.i(TAG, "selected position of user list: position=$position")
                // Keeps the tapped row index. It stays -1 until a row is tapped.
                selectedPosition = position
            }
        }
    }

    override fun allocObserver() {
        mViewModel.actionEvent.observe(this) {
            // Only the value 4 closes the sheet; every other value is ignored here.
            if (it == 4) {
                NavHostFragment.findNavController(this).navigateUp()
            }
        }

        mViewModel.scoreEvent.observe(this) {
            mBinding.tvScore.text = it
        }

        mViewModel.userListEvent.observe(this){
            Logger.i(TAG, "user list event: size=${it.size}")
            // Each map's "serialNumber", "uid" and "score" entries fill tvSerialNumber, tvNickName
            // and tvScore in that order. Every emission builds a new adapter that replaces the
            // whole list.
            val adapter = SimpleAdapter(
                requireContext(),
                it,
                R.layout.item_audio_scoring_user_list,
                arrayOf("serialNumber", "uid", "score"),
                intArrayOf(R.id.tvSerialNumber, R.id.tvNickName, R.id.tvScore)
            )
            mBinding.lvUserList.adapter = adapter
        }

        mViewModel.statusEvent.observe(this, StatusEvent.StatusObserver {
            when (it) {
                // Only status 3 shows a toast; other statuses are ignored here.
                3 -> { ToastUtils.show(R.string.request_failed) }
            }
        })

        // An uploadRetryEvent on the activity-scoped MainViewModel submits whatever is selected at that
        // moment.
        mainViewModel?.uploadRetryEvent?.observe(this) {
            submitRating()
        }
    }

    private fun submitRating(){
        // The -1 sentinel is sent as null, and any description that StringUtils.isEmpty reports as
        // empty is also sent as null. The view model therefore only receives real selections and
        // text.
        mViewModel.submitRating(
            getCheckedAccuracy(),
            if (selectedPosition == -1) null else selectedPosition,
            mBinding.edtDescription.text.toString().let { text ->
                text.takeUnless { StringUtils.isEmpty(text) }
            }
        )
    }

    private fun getCheckedAccuracy(): Int? {
        // When no chip is checked, or the checked id matches none of the three chips, the result
        // is null.
        return when (mBinding.cgAccuracy.checkedChipId) {
            R.id.chipAccuracyHigh -> Accuracy.HIGH.value
            R.id.chipAccuracyAccurate -> Accuracy.ACCURACY.value
            R.id.chipAccuracyLow -> Accuracy.LOW.value
            else -> null
        }
    }

    private var selectedPosition = -1

    private lateinit var mosScore: MosScore

    companion object {
        private const val TAG = "[UI][AudioRating]"
    }
}
