/*
 * Provides a full-screen dialog for typing a chat message. It forces the soft keyboard open and
 * moves the input bar's bottom margin to match keyboard heights reported by the activity-scoped
 * MainViewModel. A reported height of 0 closes the dialog. A text watcher activates the send
 * button and the field only when the text changes between empty and non-empty. Sending hands the
 * text to ChatViewModel, clears the field and closes the dialog.
 */
package io.agora.avc.app.chat

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import io.agora.avc.R
import io.agora.avc.app.master.MainViewModel
import io.agora.avc.databinding.FragmentChatInputBinding
import io.agora.avc.utils.KeyboardUtils
import io.agora.frame.base.BaseDialogFragment

class ChatInputFragment : BaseDialogFragment<ChatViewModel, FragmentChatInputBinding>() {

    /**
     * Scoped to the activity's ViewModelStore, so keyboard height events are shared with other
     * screens of the same activity.
     */
    private val mainViewModel: MainViewModel by lazy {
        getViewModel(requireActivity().viewModelStore, MainViewModel::class.java)
    }
    private val textWatcher = InputTextWatcher()

    private inner class InputTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (s != null && s.isNotEmpty()) {
                // The tag caches the last applied state and starts as null, so the first change is
                // always applied and later ones only when emptiness flips.
                if (mBinding.etInput.tag != true) {
                    mBinding.ivSend.isActivated = true
                    mBinding.etInput.apply {
                        isActivated = true
                        tag = true
                    }
                }
            } else {
                if (mBinding.etInput.tag != false) {
                    mBinding.ivSend.isActivated = false
                    mBinding.etInput.apply {
                        isActivated = false
                        tag = false
                    }
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a context, the base class's dialog is used instead of the full-screen style.
        return AppCompatDialog(context ?: return super.onCreateDialog(savedInstanceState),
            R.style.FullScreenMaterialAlertDialog)
    }

    override fun getLayoutId() = R.layout.fragment_chat_input

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // ADJUST_RESIZE together with STATE_ALWAYS_VISIBLE brings up the keyboard as soon as
            // the dialog starts.
            it.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            )
        }
        onConfigurationChanged(resources.configuration)
        // The field takes focus so that the shown keyboard types into it.
        mBinding.etInput.requestFocus()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.apply {
            etInput.addTextChangedListener(textWatcher)
            ivSend.setOnClickListener(::onSendClicked)
            touchOutside.setOnClickListener(::onCloseClicked)
        }
        mainViewModel.keyboardHeightEvent.observe(this) {
            onKeyboardHeightChanged(it)
        }
    }

    override fun onDestroyView() {
        // The watcher is removed and the keyboard hidden before the base class tears down the
        // view.
        mBinding.etInput.removeTextChangedListener(textWatcher)
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun onSendClicked(v: View) {
        val content = mBinding.etInput.text?.toString()
        // Null or empty text does nothing and leaves the dialog open; text made only of spaces is
        // still sent.
        if (content != null && content.isNotEmpty()) {
            mViewModel?.sendText(content)
            mBinding.etInput.text?.clear()
            onBackPressed()
        }
    }

    private fun onCloseClicked(v: View) {
        onBackPressed()
    }

    private fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(mBinding.etInput)
    }

    // A height of 0 means the keyboard was closed; otherwise the input bar follows the keyboard.
    private fun onKeyboardHeightChanged(height: Int?) {
        if (height == 0) {
            onBackPressed()
            return
        }
        (mBinding.llChatInput.layoutParams as ConstraintLayout.LayoutParams).apply {
            // For example, an 800 px keyboard gives an 800 px bottom margin, which sits the bar
            // just above the keyboard.
            bottomMargin = height!!
            mBinding.llChatInput.layoutParams = this
        }

    }

}
