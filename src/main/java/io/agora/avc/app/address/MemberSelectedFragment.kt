/*
 * Shows the members currently chosen for an invite. In onCreate it reads the operation type and
 * data type from its arguments and hands them to its view model. The view model's member list
 * drives both the adapter contents and the action bar count. Its local user drives the watermark
 * text. Tapping a row asks the view model to remove that member.
 */
package io.agora.avc.app.address

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import io.agora.avc.R
import io.agora.avc.bo.LocalUser
import io.agora.avc.databinding.FragmentMemberSelectedBinding
import io.agora.avc.extensions.UserDisplayUtils
import io.agora.frame.base.NovelFragment

class MemberSelectedFragment
    : NovelFragment<MemberSelectedViewModel, FragmentMemberSelectedBinding>() {

    private var user: LocalUser? = null

    // Defaults used when the fragment has no arguments bundle.
    private var operationType = 1
    private var dataType = AddressBookViewModel.DATA_DEPARTMENT

    override fun allocObserver() {
        mViewModel?.localUserLiveData?.observe(this) {
            onUserChanged(it)
        }
        mViewModel?.memberListLiveData?.observe(this) {
            onSelectedChanged(it)
        }
    }

    override fun getLayoutId() = R.layout.fragment_member_selected

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so the fallbacks apply only when arguments
        // itself is null, not when a key is absent.
        operationType = arguments?.getInt("key_operation_type") ?: 1
        dataType = arguments?.getInt("key_data_type") ?: AddressBookViewModel.DATA_DEPARTMENT
        mViewModel?.init(operationType, dataType)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    // Created lazily on first access, whether that comes from initialize or from the list
    // observer, and holds the click listener that removes members.
    private val adapter: MemberSelectedAdapter by lazy {
        MemberSelectedAdapter().apply {
            setOnItemClickListener(object : MemberSelectedAdapter.OnItemClickListener {
                override fun onItemClick(member: MemberNode, position: Int) {
                    mViewModel?.removeMember(member)
                }
            })
        }
    }

    private fun onUserChanged(user: LocalUser) {
        this.user = user
        // The watermark text is derived from the user, and the user is kept in a field.
        mBinding.watermark.setMarkText(UserDisplayUtils.getMarkText(user))
    }

    private fun onSelectedChanged(list: List<MemberNode>) {
        adapter.setNewData(list)
        // The title shows the list size as text, e.g. three members formats invite_chosen with
        // "3".
        mBinding.actionBar.setTitle(getString(R.string.invite_chosen, list.size.toString()))
    }

    companion object {

        private const val TAG = "[UI][MemberSelected]"
    }
}
