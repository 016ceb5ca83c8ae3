/*
 * Shows an address-book search screen where the user types a query, taps members who have not
 * joined to select them, and sees the selected members in a horizontal strip with a count badge.
 * The view model owns the search results and the selection, and this fragment observes them
 * through LiveData. The query is pushed back to the view model on every text change, on the
 * keyboard search action and on refresh. The keyboard is forced open on start, and hidden on stop
 * or when the list scrolls while it is open. The operation type read in onCreate goes to the view
 * model and is forwarded when opening the selected-members screen.
 */
package io.agora.avc.app.address

import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.agora.avc.R
import io.agora.avc.app.master.MainViewModel
import io.agora.avc.bo.LocalUser
import io.agora.avc.databinding.FragmentAddressBookSearchBinding
import io.agora.avc.extensions.NavigationHelper
import io.agora.avc.extensions.UserDisplayUtils
import io.agora.avc.utils.KeyboardUtils
import io.agora.frame.base.NovelFragment

class AddressBookSearchFragment : NovelFragment<AddressBookViewModel, FragmentAddressBookSearchBinding>() {
    companion object {
        private val LOG_TAG = "[UI][AddressBookSearch]"

        /**
         * Max sizes handed to MaxSizeLayoutManager for the selected-members strip, picked by
         * orientation at creation and swapped in onConfigurationChanged.
         */
        private const val PORTRAIT_MAX_SIZE = 260F
        private const val LANDSCAPE_MAX_SIZE = 540F
    }

    /**
     * Taken from the activity's ViewModelStore so it is shared with the activity; here it is read
     * only for the keyboard height.
     */
    private val mainViewModel: MainViewModel by lazy {
        getViewModel(requireActivity().viewModelStore, MainViewModel::class.java)
    }

    /**
     * Cached by the observers so initialize can reapply the title and watermark from the last
     * delivered values.
     */
    private var currentUser: LocalUser? = null
    private var currentGroup: GroupNode? = null
    /**
     * Defaults to 1; it is replaced in onCreate from the arguments.
     */
    private var operationType = 1

    private val nodeListener: AddressBookListener = object : AddressBookListener {
        override fun onItemClick(addressBookNode: AddressBookItem, position: Int) {
            // Only members that have not joined react to a tap; the row is refreshed to show the
            // new selection, and then the search screen closes.
            if (addressBookNode is MemberNode && !addressBookNode.isJoined) {
                mViewModel?.selectMember(addressBookNode, position)
                addressBookAdapter.notifyItemChanged(position)
                onBackPressed()
            }
        }

        override fun onItemLongClick(addressBookNode: AddressBookItem, position: Int) {
            // Ignored
        }

        override fun onItemCheck(addressBookNode: AddressBookItem, position: Int) {
            // Only flips the node's flag; the adapter is not notified here.
            addressBookNode.isChecked = !addressBookNode.isChecked
        }

        override fun onLoadMore() {
            // Ignored
        }

        override fun onRefresh() {
            // A refresh reruns the search with the current query rather than loading new pages.
            mViewModel?.search(mBinding.etSearch.text.toString())
        }
    }

    private var layoutManager: MaxSizeLayoutManager? = null

    private val addressBookAdapter: AddressBookAdapter by lazy {
        AddressBookAdapter(nodeListener)
    }

    private val selectedAdapter: UserSelectedAdapter by lazy {
        UserSelectedAdapter().also {
            it.setListener(UserSelectedListener(this))
        }
    }

    private val dividerDecoration: DividerItemDecoration by lazy {
        DividerItemDecoration(context, RecyclerView.HORIZONTAL).also {
            AppCompatResources.getDrawable(requireContext(), R.drawable.shape_user_selected_divider)?.let { drawable ->
                it.setDrawable(drawable)
            }
        }
    }

    private fun createLayoutManager(): MaxSizeLayoutManager {
        // The orientation at creation picks the first size; later rotations go through
        // onConfigurationChanged.
        val maxSize = if (resources.configuration.orientation
            == Configuration.ORIENTATION_PORTRAIT) PORTRAIT_MAX_SIZE
            else LANDSCAPE_MAX_SIZE
        return MaxSizeLayoutManager(context, RecyclerView.HORIZONTAL, false, maxSize)
    }

    private fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(mBinding.etSearch)
    }

    private fun updateSearchIcon(size: Int) {
        // The icon shows only while nothing is selected, e.g. size 0 shows it and 3 hides it.
        mBinding.ivSearch.visibility = if (size <= 0) View.VISIBLE else View.GONE
    }

    private fun updateSearchIcon(list: List<MemberNode>?) {
        // A null list counts as 0, so the icon shows.
        updateSearchIcon(list?.size ?: 0)
    }

    private fun updateCountText(size: Int) {
        // The badge hides at 0 and caps its text, e.g. 999 shows "999" and 1000 shows "999+".
        if (size == 0) {
            mBinding.tvCount.visibility = View.GONE
        } else {
            mBinding.tvCount.visibility = View.VISIBLE
            if (size > 999) {
                mBinding.tvCount.text = "999+"
            } else {
                mBinding.tvCount.text = size.toString()
            }
        }
    }

    override fun allocObserver() {
        mViewModel?.getCurrentGroup()?.observe(this) { group ->
            currentGroup = group
            mBinding.actionBar.setTitle(group.name)
        }

        mViewModel?.getCurrentUser()?.observe(this) { user ->
            currentUser = user
            mBinding.watermark.setMarkText(UserDisplayUtils.getMarkText(user))
        }

        // Each result list replaces the adapter's data wholesale.
        mViewModel?.getSearchResults()?.observe(this) { results ->
            addressBookAdapter.setNewData(results)
        }

        mViewModel?.getSelectedMembers()?.observe(this) { results ->
            selectedAdapter.setNewData(results)
            // The badge and search icon are both driven by the same selection list.
            updateCountText(results.size)
            updateSearchIcon(results)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when there
        // are no arguments at all.
        operationType = arguments?.getInt("key_operation_type")
            ?: 1
        mViewModel.setOperationType(operationType)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_address_book_search
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.rvUserList.adapter = addressBookAdapter
        mBinding.rvUserList.layoutManager = LinearLayoutManager(context)

        // Touching the list while the query is empty closes the search screen
        mBinding.rvUserList.setOnTouchListener { _, event ->
            val content = mBinding.etSearch.text
            if (event!!.action == MotionEvent.ACTION_DOWN && (content == null || content.isEmpty())) {
                onBackPressed()
            }
            // Returning false leaves the event to the RecyclerView, so scrolling and item clicks
            // still work.
            false
        }

        mBinding.rvUserList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // A null height counts as 0, so the keyboard is hidden on a scroll state change
                // only while the keyboard height is above 0.
                val keyboardHeight = mainViewModel.getKeyboardHeightEvent().value?:0
                if (keyboardHeight > 0) hideKeyboard()
            }
        })

        mBinding.rvSelected.adapter = selectedAdapter

        // Kept in a field so onConfigurationChanged can change its max size later.
        layoutManager = createLayoutManager()

        mBinding.rvSelected.layoutManager = layoutManager
        mBinding.rvSelected.addItemDecoration(dividerDecoration)

        // Reapplies values an observer may already have delivered.
        currentGroup?.name?.let {
            mBinding.actionBar.setTitle(it)
        }

        currentUser?.let {
            mBinding.watermark.setMarkText(UserDisplayUtils.getMarkText(it))
        }

        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard is hidden before the search runs; returning false lets the editor's
                // default action handling continue.
                hideKeyboard()
                mViewModel?.search(mBinding.etSearch.text.toString())
            }
            false
        }

        // The badge opens the selected-members screen with the same operation type.
        mBinding.tvCount.setOnClickListener {
            NavigationHelper.navigate(
                this@AddressBookSearchFragment,
                R.id.action_address_book_search_to_member_selected,
                bundleOf("key_operation_type" to operationType)
            )
        }

        // The watcher property is initialized during construction, so it is ready here even though
        // it is declared below; it is removed again in onDestroyView.
        mBinding.etSearch.addTextChangedListener(searchTextWatcher)
    }

    private val searchTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Every edit, clearing the field included, triggers a search with the whole current
            // text.
            mViewModel?.search(mBinding.etSearch.text.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Ignored
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Ignored
        }
    }

    override fun onStart() {
        super.onStart()
        // Keeps the keyboard visible and resizes the window so the lists stay above it.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        KeyboardUtils.showSoftInput()
        mBinding.etSearch.requestFocus()
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only landscape gets the larger size; any other orientation falls back to the portrait
        // size.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutManager?.setMaxSize(LANDSCAPE_MAX_SIZE)
        } else {
            layoutManager?.setMaxSize(PORTRAIT_MAX_SIZE)
        }
    }

    override fun onDestroyView() {
        // Detaches the listeners that initialize attached to the search field.
        mBinding.etSearch.setOnEditorActionListener(null)
        mBinding.etSearch.removeTextChangedListener(searchTextWatcher)
        super.onDestroyView()
    }

    override fun showLoading() {
        mBinding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        mBinding.progressBar.visibility = View.GONE
    }
}
