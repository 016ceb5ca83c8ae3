/*
 * Shows one address-book page in a list and turns row taps into view-model calls or into
 * navigation to a deeper page of the same destination. onCreate reads the page's id, title,
 * operation and data type from the arguments and hands them to AddressBookViewModel.init before
 * anything is requested. allocObserver then feeds the list, the progress bar and the container's
 * selection state from the view model. The operation type is carried unchanged into every page
 * opened from here, so ticks made several levels down go into the same selection list.
 */
package io.agora.avc.app.address

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import io.agora.avc.R
import io.agora.avc.app.group.GroupTailoredFragment
import io.agora.avc.databinding.FragmentAddressBookBinding
import io.agora.frame.base.NovelFragment

/**
 * A page of the address book inside AddressBookContainerFragment's child graph: a department, my
 * groups, or the members of a group. Tapping a department or group opens its page.
 */
class AddressBookFragment : NovelFragment<AddressBookViewModel, FragmentAddressBookBinding>() {
    private var operationType = 1
    private var dataType = AddressBookViewModel.DATA_DEPARTMENT

    private val listener: AddressBookListener = object : AddressBookListener {
        override fun onItemClick(addressBookNode: AddressBookItem, position: Int) {
            // Members already in the room cannot be ticked. For any other member the view model
            // flips the tick, and only the tapped row is redrawn.
            if (addressBookNode is MemberNode) {
                if (!addressBookNode.isJoined) {
                    mViewModel.toggleMember(addressBookNode)
                    adapter.notifyItemChanged(position)
                }
            } else {
                onGroupClick(addressBookNode, position)
            }
        }

        override fun onGroupClick(addressBookNode: AddressBookItem, position: Int) {
            // The my-groups entry carries MY_GROUPS_ID and opens the list of groups. Any other
            // group opens its members, and a department opens its children.
            when (addressBookNode) {
                is GroupNode -> openPage(addressBookNode.deptId, addressBookNode.name, AddressBookViewModel.DATA_DEPARTMENT)
                is MyGroupItem -> openPage(addressBookNode.groupId, addressBookNode.name,
                    if (addressBookNode.groupId == AddressBookViewModel.MY_GROUPS_ID) AddressBookViewModel.DATA_MY_GROUPS
                    else AddressBookViewModel.DATA_GROUP_MEMBERS)
            }
        }

        override fun onItemLongClick(addressBookNode: AddressBookItem, position: Int) {
            // Only real groups offer operations; the my-groups entry is excluded by its id.
            if (addressBookNode is MyGroupItem && addressBookNode.groupId != AddressBookViewModel.MY_GROUPS_ID) {
                GroupOperationFragment.open(this@AddressBookFragment, addressBookNode.groupId, addressBookNode.name)
            }
        }

        override fun onEmptyGroupClick() = GroupTailoredFragment.open(this@AddressBookFragment, null, null)

        override fun onRetryClick() = refresh()
    }

    private val adapter: AddressBookAdapter by lazy { AddressBookAdapter(listener) }

    /**
     * Looked up two fragment levels up, in the container's view-model store, so every page shares
     * the container's instance. It is null when the page is not hosted there, and then selection
     * state is simply not forwarded.
     */
    private val containerViewModel: AddressBookContainerViewModel? by lazy {
        (parentFragment?.parentFragment as? AddressBookContainerFragment)?.let {
            getViewModel(it.viewModelStore, AddressBookContainerViewModel::class.java)
        }
    }

    override fun getLayoutId() = R.layout.fragment_address_book

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        operationType = arguments?.getInt("key_operation_type") ?: 1
        dataType = arguments?.getInt("key_data_type") ?: AddressBookViewModel.DATA_DEPARTMENT
        // init must run before the view model's refresh, which reads the department id and data
        // type set here.
        mViewModel.init(arguments?.getString("deptId") ?: AddressBookViewModel.ROOT_DEPT_ID,
            arguments?.getString("key_group_name"), operationType, dataType)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        mBinding.rvList.adapter = adapter
    }

    override fun allocObserver() {
        mViewModel.getItems().observe(viewLifecycleOwner) { adapter.setNewData(it) }
        // Each page writes its state into the container's live data, so whichever page posts last
        // sets what the container holds.
        mViewModel.getSelectionState().observe(viewLifecycleOwner) { containerViewModel?.getSelectionStateLiveData()?.value = it }
        mViewModel.statusEvent.observe(viewLifecycleOwner) {
            // Status 0 shows the progress bar; any other status hides it.
            mBinding.progressBar.visibility = if (it == 0) View.VISIBLE else View.GONE
        }
    }

    fun refresh() = mViewModel.refresh()

    /** The container's action-bar text: create a group, or (de)select every member of this page. */
    fun handleAction(selectionState: SelectionState?) {
        if (selectionState == null) return
        // Creating a group takes priority over selection. Otherwise a page with three selectable
        // members and two ticked reports not all selected, so selectAll(true) ticks the third.
        if (selectionState.canCreateGroup()) {
            GroupTailoredFragment.open(this, null, null)
        } else if (selectionState.isSelectable()) {
            mViewModel.selectAll(!selectionState.isAllSelected())
        }
    }

    private fun openPage(id: String, name: String, type: Int) {
        findNavController().navigate(R.id.action_address_book_to_address_book, bundleOf(
            "deptId" to id, "key_group_name" to name, "key_operation_type" to operationType, "key_data_type" to type
        ))
    }
}
