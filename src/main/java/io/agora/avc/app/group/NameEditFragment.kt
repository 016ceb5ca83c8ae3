/*
 * Edits a group's name. The current name is shown from the arguments. Confirm trims the input and
 * passes it to the view model, or shows an error when it is empty. The screen closes when the view
 * model posts a true result.
 */
package io.agora.avc.app.group

import android.os.Bundle
import io.agora.avc.R
import io.agora.avc.databinding.FragmentNameEditBinding
import io.agora.avc.widget.OnActionTxtClickListener
import io.agora.frame.base.NovelFragment

/** Names a group: an existing one (key_group_id) is renamed at once, a new one only gets the name back. */
class NameEditFragment : NovelFragment<NameEditViewModel, FragmentNameEditBinding>() {
    override fun getLayoutId() = R.layout.fragment_name_edit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty or missing id is not passed on, so it is handled the same as a new group.
        arguments?.getString("key_group_id")?.takeIf { it.isNotEmpty() }?.let { mViewModel.setGroupId(it) }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.actionBar.setTitle(getString(R.string.group_name_label))
        mBinding.actionBar.setActionTxt(getString(R.string.confirm))
        mBinding.etName.setText(arguments?.getString("key_group_name"))
        mBinding.actionBar.setOnActionTxtClickListener(object : OnActionTxtClickListener {
            override fun onActionTxtClicked() {
                // Trimmed first, so a name made only of spaces is rejected like an empty one.
                val name = mBinding.etName.text?.toString()?.trim()
                if (name.isNullOrEmpty()) {
                    mBinding.tilName.error = getString(R.string.group_name_error)
                } else {
                    // The old error is cleared before the update, so a failed earlier try doesn't
                    // stay on screen.
                    mBinding.tilName.error = null
                    mViewModel.updateGroupName(name)
                }
            }
        })
    }

    override fun allocObserver() {
        // Only a true result closes the screen.
        mViewModel.getResultLiveData().observe(viewLifecycleOwner) { if (it) onBackPressed() }
    }
}
