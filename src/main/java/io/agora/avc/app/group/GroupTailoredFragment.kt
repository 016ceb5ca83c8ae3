/*
 * Screen for creating or editing a group. It reads the group id and name from its arguments and
 * hands them to the view model. Then it shows the name, the member list, a watermark and a spinner
 * from the view model's live data. Tapping the name opens the name editor. Tapping add opens the
 * address book, and tapping a member removes it. Save asks the view model to create or update, and
 * the screen closes only when a true result comes back.
 */
package io.agora.avc.app.group

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import io.agora.avc.R
import io.agora.avc.app.address.AddressBookViewModel
import io.agora.avc.app.address.MemberNode
import io.agora.avc.app.address.MemberSelectedAdapter
import io.agora.avc.databinding.FragmentGroupTailoredBinding
import io.agora.avc.extensions.NavigationHelper
import io.agora.avc.extensions.UserDisplayUtils
import io.agora.avc.widget.OnActionTxtClickListener
import io.agora.frame.base.NovelFragment

/** Creates a group or edits one: its name, its members (add through the address book, remove here). */
class GroupTailoredFragment : NovelFragment<GroupTailoredViewModel, FragmentGroupTailoredBinding>() {
    private var groupId: String? = null

    /**
     * Built on first use. A tap removes the member through the view model, which posts the new
     * list that this adapter then shows.
     */
    private val adapter: MemberSelectedAdapter by lazy {
        MemberSelectedAdapter().apply {
            setOnItemClickListener(object : MemberSelectedAdapter.OnItemClickListener {
                override fun onItemClick(member: MemberNode, position: Int) = mViewModel.removeMember(member)
            })
        }
    }

    override fun getLayoutId() = R.layout.fragment_group_tailored

    /**
     * Arguments are read here, before initialize, so the title can tell create from edit. init
     * runs on every creation of this fragment and clears the shared member list each time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        groupId = arguments?.getString("key_group_id")
        mViewModel.init(groupId, arguments?.getString("key_group_name"))
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // A null or empty id means a new group.
        mBinding.actionBar.setTitle(getString(if (groupId.isNullOrEmpty()) R.string.group_create_mobile else R.string.group_edit))
        mBinding.actionBar.setActionTxt(getString(R.string.group_save))
        mBinding.actionBar.setOnActionTxtClickListener(object : OnActionTxtClickListener {
            override fun onActionTxtClicked() = mViewModel.save()
        })
        mBinding.tvNameLabel.setText(R.string.group_name_label)
        mBinding.tvAdd.setText(R.string.group_add_member)
        mBinding.rvUserList.layoutManager = LinearLayoutManager(context)
        mBinding.rvUserList.adapter = adapter
        mBinding.tvName.setOnClickListener {
            // Passes the current id and the name on screen. The name shown here changes only when
            // the view model posts to nameLiveData.
            NavigationHelper.navigate(this, R.id.action_group_tailored_to_name_edit,
                bundleOf("key_group_id" to groupId, "key_group_name" to mBinding.tvName.text.toString()))
        }
        mBinding.tvAdd.setOnClickListener {
            // Opens the address book for operation type 2 at the root department, showing
            // departments.
            NavigationHelper.navigate(this, R.id.action_group_tailored_to_address_book_container, bundleOf(
                "key_operation_type" to 2, "key_data_type" to AddressBookViewModel.DATA_DEPARTMENT,
                "deptId" to AddressBookViewModel.ROOT_DEPT_ID
            ))
        }
    }

    override fun allocObserver() {
        mViewModel.nameLiveData.observe(viewLifecycleOwner) { mBinding.tvName.text = it }
        mViewModel.membersLiveData.observe(viewLifecycleOwner) { adapter.setNewData(it) }
        // The watermark text comes from the local user, which the view model posts on resume.
        mViewModel.localUserLiveData.observe(viewLifecycleOwner) { mBinding.watermark.setMarkText(UserDisplayUtils.getMarkText(it)) }
        // Only a true result closes the screen. Failures leave it open, with a notice from the
        // view model.
        mViewModel.resultLiveData.observe(viewLifecycleOwner) { if (it) onBackPressed() }
        mViewModel.statusEvent.observe(viewLifecycleOwner) {
            // Status 0 shows the spinner; any other status hides it.
            mBinding.progressBar.visibility = if (it == 0) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /** Opens the editor from anywhere in the activity's graph; no id makes a new group. */
        fun open(fragment: Fragment, groupId: String?, groupName: String?) {
            // Does nothing when the fragment is not attached to an activity.
            fragment.activity?.let {
                Navigation.findNavController(it, R.id.nav_fragment).navigate(R.id.groupTailored,
                    bundleOf("key_group_id" to groupId, "key_group_name" to groupName))
            }
        }
    }
}
