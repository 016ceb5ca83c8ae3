/*
 * A bottom-sheet dialog for rating a call with stars, optional issue tags and a comment of at most
 * 100 characters. It passes the raw "data" argument to CallRatingViewModel.loadMosScore, receives
 * the tag list back through tagsLiveData, and adds the tags to the chip group once. Rating changes
 * and text changes both call updateSubmitState, which enables submit only when the rating is above
 * 0 and the comment is within the limit. Chips are shown only for ratings that truncate to 1–3.
 * submitRating sends the rating, tags and comment and then navigates up; the activity's
 * audioRequest event can trigger the same path.
 */
package io.agora.avc.app.rating.call

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.agora.avc.R
import io.agora.avc.app.master.MainViewModel
import io.agora.avc.databinding.FragmentCallRatingBinding
import io.agora.avc.utils.KeyboardUtils
import io.agora.avc.utils.ToastUtils
import io.agora.frame.base.BaseSheetDialogFragment
import io.agora.frame.base.livedata.StatusEvent

class CallRatingFragment : BaseSheetDialogFragment<CallRatingViewModel, FragmentCallRatingBinding>() {

    private val mainViewModel by lazy {
        getViewModel(requireActivity().viewModelStore, MainViewModel::class.java)
    }

    override fun getLayoutId() = R.layout.fragment_call_rating

    override fun onStart() {
        super.onStart()

        // Outside taps do not dismiss the sheet, but the back key does.
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.setCancelable(true)

        mBehavior.isHideable = true
        mBehavior.skipCollapsed = true
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // Without the key, the view model's mosScore stays null, and a later submit is logged and
        // dropped there.
        arguments?.getString("data")?.let {
            mViewModel.loadMosScore(it)
        }
        mBinding.btnSubmit.setOnClickListener {
            submitRating()
        }

        // A rating change re-evaluates chip visibility and, using the current comment length, the
        // submit button state.
        mBinding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            updateChipsVisibility(rating)
            val commentLength = mBinding.edtDescription.text?.length ?: 0
            updateSubmitState(commentLength, rating)
        }
        // Tapping the content area hides the soft keyboard.
        mBinding.clContent.setOnClickListener { KeyboardUtils.hideSoftInput(it) }
        mBinding.edtDescription.addTextChangedListener(commentWatcher)
        // The button starts disabled and is only enabled by a later rating or text change that
        // passes updateSubmitState.
        mBinding.btnSubmit.isEnabled = false
    }

    override fun allocObserver() {
        mViewModel.statusEvent.observe(this, StatusEvent.StatusObserver {
            when (it) {
                3 -> { ToastUtils.show(R.string.request_failed) }
            }
        })

        mViewModel.tagsLiveData.observe(this){
            tagList = it
            bindTags()
            // Visibility is reapplied with the current rating because the tags can arrive after
            // the user has already rated.
            updateChipsVisibility(mBinding.ratingBar.rating)
        }

        mainViewModel.audioRequest.observe(this) {
            // Goes through the click path only while submit is enabled (a rating given), so an
            // over-long comment is still rejected inside submitRating.
            if (mBinding.btnSubmit.isEnabled) mBinding.btnSubmit.callOnClick()
        }
    }

    private fun bindTags() {
        // If chips already exist, a later tag emission is skipped, so the same tags are not added
        // twice.
        if (mBinding.chips.childCount > 0) {
            return
        }
        tagList?.let {
            mBinding.chips.addItems(it)
        }
    }

    /**
     * 1、2、3分时显示评分反馈，否则隐藏
     */
    private fun updateChipsVisibility(rating: Float) {
        // toInt truncates, so 3.5 becomes 3 and shows the chips, while 0.5 becomes 0 and hides
        // them.
        when (rating.toInt()) {
            1, 2, 3 -> {
                mBinding.chips.visibility = View.VISIBLE
            }
            else -> {
                mBinding.chips.visibility = View.GONE
            }

        }
    }

    private fun updateSubmitState(commentLength: Int, rating: Float) {
        // For example, a rating of 2.0 with a 101-character comment stays disabled, and a rating
        // of 0 with an empty comment also stays disabled.
        mBinding.btnSubmit.isEnabled = commentLength <= MAX_COMMENT_LENGTH && rating > 0
    }

    private fun submitRating() {
        // If the comment is over 100 characters, the method returns before submitting or
        // navigating, so the sheet stays open.
        val description = mBinding.edtDescription.text.toString().takeIf { it.length <= MAX_COMMENT_LENGTH } ?: return
        // 当评分在0到3之间（不包括0）时，使用已选中标签的ID列表
        val checkedTags = if (mBinding.ratingBar.rating > 0 && mBinding.ratingBar.rating <= LOW_RATING_THRESHOLD) {
            mBinding.chips.checkedTags
        } else {
            // 否则构建一个空列表，表示没有标签被选中
            arrayListOf<Int>()
        }
        mViewModel.submitRating(mBinding.ratingBar.rating, checkedTags, description)

        // The sheet closes right after handing the rating to the view model; it does not wait for
        // the submission result.
        NavHostFragment.findNavController(this).navigateUp()
    }

    private val commentWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                if (it.length > MAX_COMMENT_LENGTH) {
                    // The error stays on the input layout for as long as the text exceeds the
                    // limit, and is cleared as soon as it fits again.
                    mBinding.tilFeedback.error = getString(R.string.bug_report_comment_words_overflow)
                } else {
                    mBinding.tilFeedback.error = null
                }
            }
            val commentLength = s?.length ?: 0
            // Every edit re-evaluates the submit button against the current rating.
            updateSubmitState(commentLength, mBinding.ratingBar.rating)
        }
    }

    /**
     * Holds the (tag id, string resource) pairs received from tagsLiveData. It stays null until
     * the first emission arrives.
     */
    private var tagList: List<Pair<Int, Int>>? = null

    companion object {

        private const val TAG = "[UI][CallRating]"
        private const val MAX_COMMENT_LENGTH = 100

        /**
         * 若评分小于等于3，则需要标签
         */
        private const val LOW_RATING_THRESHOLD = 3
    }

    override fun onDestroyView() {
        // The watcher is removed before the view is torn down, so no text change during teardown
        // reaches it. The watcher reads mBinding.
        mBinding.edtDescription.removeTextChangedListener(commentWatcher)
        super.onDestroyView()
    }
}
