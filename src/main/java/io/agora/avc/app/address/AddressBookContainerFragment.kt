/*
 * Hosts an address book flow: a nested navigation host shows the department and member pages,
 * while this fragment keeps a horizontal strip of selected members, a count badge and a confirm
 * button around them. onCreate reads the operation type, data type and department id from the
 * arguments and passes them to the view model. It then sets up the child host before initialize
 * binds the views. View-model LiveData observers cache each value in a field and push it into the
 * views, so later steps can reuse the latest state. The action text is forwarded to an
 * AddressBookFragment in the child host. Confirm either adds members at once (operation type 2) or
 * asks before inviting.
 */
package io.agora.avc.app.address

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.agora.avc.R
import io.agora.avc.bo.AppConfig
import io.agora.avc.bo.LocalUser
import io.agora.avc.databinding.FragmentAddressBookContainerBinding
import io.agora.avc.extensions.NavigationHelper
import io.agora.avc.widget.OnActionTxtClickListener
import io.agora.frame.base.NovelFragment

class AddressBookContainerFragment :
        NovelFragment<AddressBookContainerViewModel, FragmentAddressBookContainerBinding>() {
    companion object {
        private const val TAG = "[UI][AddressBookContainer]"
        /**
         * Maximum widths given to MaxSizeLayoutManager for the selected strip; createLayoutManager
         * and onConfigurationChanged pick the narrower one in portrait.
         */
        private const val MAX_WIDTH_PORTRAIT = 220F
        private const val MAX_WIDTH_LANDSCAPE = 540F
    }

    private var localUser: LocalUser? = null
    private var groupNode: GroupNode? = null
    private var appConfig: AppConfig? = null
    private var dialog: AlertDialog? = null
    /**
     * Operation type 2 means adding members and any other non-zero value means inviting; 0 is
     * rejected in onCreate, and 1 is the value when there are no arguments.
     */
    private var operationType = 1
    private var dataType = AddressBookViewModel.DATA_DEPARTMENT
    private var deptId = AddressBookViewModel.ROOT_DEPT_ID
    /**
     * Latest selection state from the view model, kept so initialize and the action-text click can
     * use it after it arrives.
     */
    private var selectionState: SelectionState? = null
    private var layoutManager: MaxSizeLayoutManager? = null
    private var navHostFragment: NavHostFragment? = null
    /**
     * Built lazily, so the listener is attached once; each selection the adapter reports scrolls
     * the strip smoothly to its end.
     */
    private val selectedAdapter: UserSelectedAdapter by lazy {
        UserSelectedAdapter().apply {
            setListener(object : OnUserSelectedListener {
                override fun onUserSelected(member: MemberNode) {
                    scrollListToEnd(true)
                }
            })
        }
    }

    /**
     * 定义分割线
     */
    private val dividerDecoration: DividerItemDecoration by lazy {
        DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.shape_user_selected_divider
            )?.let {
                setDrawable(it)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_address_book_container
    }

    override fun allocObserver() {
        // Every observer uses the fragment itself as lifecycle owner and a method reference that
        // caches the value and refreshes the related views.
        mViewModel?.getAppConfigLiveData()?.observe(this, ::setAppConfig)
        mViewModel?.getGroupNodeLiveData()?.observe(this, ::setGroupNode)
        mViewModel?.getLocalUserLiveData()?.observe(this, ::setLocalUser)
        mViewModel?.getSelectedMembersLiveData()?.observe(this, ::onMembersChanged)
        mViewModel?.getInviteResultEvent()?.observe(this, ::onInviteResult)
        mViewModel?.getSubmitResultEvent()?.observe(this, ::onSubmitResult)
        mViewModel?.getSelectionStateLiveData()?.observe(this, ::setSelectionState)
    }

    private fun setAppConfig(config: AppConfig) {
        appConfig = config
    }

    private fun setGroupNode(group: GroupNode) {
        groupNode = group
        mBinding.actionBar.setTitle(group.name)
    }

    private fun setLocalUser(user: LocalUser) {
        localUser = user
    }

    /**
     * A new selection list replaces the strip data, jumps to its end without animation, and then
     * refreshes the badge, button label and search icon.
     */
    private fun onMembersChanged(list: List<MemberNode>) {
        selectedAdapter.setNewData(list)
        scrollListToEnd(false)
        updateCountView(list.size)
        updateSelectedMembers(list)
    }

    private fun updateCountView(size: Int) {
        if (size == 0) {
            mBinding.tvCount.visibility = View.GONE
        } else {
            mBinding.tvCount.visibility = View.VISIBLE
            // The badge caps at three digits: 999 selected shows "999", while 1000 shows "999+";
            // zero hides it entirely.
            if (size > 999) {
                mBinding.tvCount.text = "999+"
            } else {
                mBinding.tvCount.text = "$size"
            }
        }
    }

    private fun onSubmitResult(success: Boolean) {
        if (success) {
            onBackPressed()
        }
    }

    /**
     * Calls refresh on every AddressBookFragment currently held by the child host's fragment
     * manager, not only the visible one.
     */
    private fun refreshAddressBookFragments() {
        navHostFragment?.childFragmentManager?.fragments?.forEach {
            if (it is AddressBookFragment) {
                it.refresh()
            }
        }
    }

    private fun setSelectionState(selectionState: SelectionState?) {
        this.selectionState = selectionState
        updateActionText(selectionState)
    }

    /**
     * The branches are checked in order, so group creation wins over select or deselect all. For
     * example, a selectable state with everything selected shows "deselect all", and a state that
     * is neither clears the text.
     */
    private fun updateActionText(selectionState: SelectionState?) {
        if (selectionState == null) {
            mBinding.actionBar.setActionTxt(null)
            return
        }
        if (selectionState.canCreateGroup()) {
            mBinding.actionBar.setActionTxt(getString(R.string.group_create_mobile))
        } else if (selectionState.isSelectable() && selectionState.isAllSelected()) {
            mBinding.actionBar.setActionTxt(getString(R.string.group_deselect_all))
        } else if (selectionState.isSelectable() && !selectionState.isAllSelected()) {
            mBinding.actionBar.setActionTxt(getString(R.string.group_select_all))
        } else {
            mBinding.actionBar.setActionTxt(null)
        }
    }

    /**
     * A null list counts as zero. For example, 3 selected in invite mode gives the invite label
     * plus "(3)" and an enabled button, while 0 selected gives the plain label and a disabled
     * button.
     */
    private fun updateSelectedMembers(data: List<MemberNode>?) {
        val size = data?.size ?: 0
        mBinding.btnCall.isEnabled = size > 0
        var txt = if (isOperationAdd()) {
            getString(R.string.group_add_member)
        } else {
            getString(R.string.invite_button)
        }
        if (size > 0) {
            txt += "(${size})"
        }
        mBinding.btnCall.text = txt
        updateSearchVisibility(size)
    }

    private fun updateSearchVisibility(size: Int) {
        // The search icon is hidden as soon as at least one member is selected and shown again
        // when the selection empties.
        mBinding.ivSearch.visibility = if (size > 0) View.GONE else View.VISIBLE
    }

    private fun isOperationAdd(): Boolean {
        return operationType == 2
    }

    /**
     * On failure the button is enabled again, undoing the disable applied when the invite dialog
     * was confirmed; on success the page is left.
     */
    private fun onInviteResult(success: Boolean) {
        if (success) {
            onBackPressed()
        } else {
            mBinding.btnCall.isEnabled = true
        }
    }

    /**
     * 自动滚动
     */
    private fun scrollListToEnd(smooth: Boolean = true) {
        // Posting defers the scroll until after the RecyclerView has handled the data just set, so
        // itemCount reflects the new list.
        mBinding.rvSelected.post {
            if (mBinding == null) {
                return@post
            }
            mBinding.run {
                val lastIndex = selectedAdapter.itemCount - 1
                // Because the check is lastIndex > 0, a strip with one item (index 0) or none is
                // never scrolled.
                if (lastIndex > 0) {
                    when (smooth) {
                        true -> rvSelected.smoothScrollToPosition(lastIndex)
                        false -> rvSelected.scrollToPosition(lastIndex)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so the default 1 applies only when there are
        // no arguments at all; a bundle without the key yields 0 and fails the check below.
        operationType = arguments?.getInt("key_operation_type") ?: 1
        dataType = arguments?.getInt("key_data_type") ?: AddressBookViewModel.DATA_DEPARTMENT
        deptId = arguments?.getString("deptId") ?: AddressBookViewModel.ROOT_DEPT_ID
        if (operationType == 0 || dataType == 0) {
            throw IllegalArgumentException("params is illegal,ot:$operationType,dt:$dataType")
        }
        // The view model receives the same three values that are passed to the child graph below.
        mViewModel?.initData(deptId, operationType, dataType)
        // The child graph gets the same three arguments, so its fragments work in the same
        // department and mode as this container.
        // A container restored from saved state keeps its restored child host and its back stack.
        val fragment = childFragmentManager.findFragmentById(R.id.fragment_container) as? NavHostFragment ?: NavHostFragment.create(
            R.navigation.nav_address_book_graph,
            bundleOf(
                "deptId" to deptId,
                "key_operation_type" to operationType,
                "key_data_type" to dataType
            )
        )
        // A new host replaces the container's content, so navHostFragment always points at the
        // instance currently shown.
        if (!fragment.isAdded) childFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            fragment
        ).commit()
        navHostFragment = fragment
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.rvSelected.adapter = selectedAdapter
        val manager = createLayoutManager()
        layoutManager = manager
        mBinding.rvSelected.layoutManager = manager
        mBinding.rvSelected.addItemDecoration(dividerDecoration)
        // setGroupNode may already have run before the views were bound, so a cached name is
        // applied again here.
        groupNode?.name?.let {
            mBinding.actionBar.setTitle(it)
        }
        mBinding.tvSearch.setOnClickListener { openSearch() }
        if (isOperationAdd()) {
            mBinding.btnCall.text = getString(R.string.group_add_member)
        } else {
            mBinding.btnCall.text = getString(R.string.invite_button)
        }
        mBinding.btnCall.setOnClickListener { onConfirmClick() }
        mBinding.tvCount.setOnClickListener { openMemberSelected() }
        mBinding.actionBar.setOnActionTxtClickListener(object : OnActionTxtClickListener {
            override fun onActionTxtClicked() {
                // Only the first AddressBookFragment found handles the action; the return leaves
                // onActionTxtClicked right after it, so any others are skipped.
                navHostFragment?.childFragmentManager?.fragments?.forEach {
                    if (it is AddressBookFragment) {
                        it.handleAction(selectionState)
                        return
                    }
                }
            }
        })
        // Applies a selection state cached before initialize ran; a null state clears the action
        // text.
        updateActionText(selectionState)
    }

    private fun onConfirmClick() {
        // Add mode skips the confirmation dialog; onSubmitResult pops back when the view model
        // reports success.
        if (isOperationAdd()) {
            mViewModel?.addMembers()
            return
        }
        showInviteDialog()
    }

    private fun openMemberSelected() {
        NavigationHelper.navigate(
            this,
            R.id.action_address_book_container_to_member_selected,
            bundleOf("key_operation_type" to operationType)
        )
    }

    private fun openSearch() {
        NavigationHelper.navigate(
            this,
            R.id.action_address_book_container_to_search,
            bundleOf("key_operation_type" to operationType)
        )
    }

    private fun showInviteDialog() {
        // The dialog is kept in a field so onDestroyView can dismiss it. Confirming disables the
        // button before inviting, so it cannot be pressed again until onInviteResult re-enables it
        // or leaves.
        dialog = MaterialAlertDialogBuilder(requireContext(), R.style.CustomMaterialAlertDialog)
            .setTitle(R.string.invite_ready_title)
            .setCancelable(true)
            .setNegativeButton(R.string.invite_confirm_no) { _, _ ->
            }.setPositiveButton(R.string.invite_confirm_yes) { _, _ ->
                mBinding.btnCall.isEnabled = false
                mViewModel?.inviteMembers()
            }.show()
    }

    /**
     * The width is chosen from the orientation at creation time; later rotations adjust it through
     * onConfigurationChanged.
     */
    private fun createLayoutManager(): MaxSizeLayoutManager {
        var maxWidth = MAX_WIDTH_LANDSCAPE
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            maxWidth = MAX_WIDTH_PORTRAIT
        }
        return MaxSizeLayoutManager(context, RecyclerView.HORIZONTAL, false, maxWidth)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Updates the existing layout manager in place; before initialize has run there is none,
        // and nothing changes.
        super.onConfigurationChanged(newConfig)
        if (Configuration.ORIENTATION_LANDSCAPE == newConfig.orientation) {//横竖屏切换来修改最大宽度
            layoutManager?.setMaxWidth(MAX_WIDTH_LANDSCAPE)
        } else {
            layoutManager?.setMaxWidth(MAX_WIDTH_PORTRAIT)
        }
    }

    override fun onDestroyView() {
        // An invite dialog that is still open is dismissed before the view goes away, so it does
        // not outlive the screen it belongs to.
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        super.onDestroyView()
    }
}
