/*
 * Loads one address-book page from AppController, turns the engine's event answers into rows, and
 * keeps row ticks in step with a member list held by AddressBookRepository. refresh sends the
 * request that matches the page's data type. onEventReceived filters answers by department id,
 * search text or request id, builds rows and passes them to showPage, which restores ticks and
 * publishes both the rows and a SelectionState. Every tick change goes through onSelectionChanged,
 * which republishes that state and posts an event on the app bus so listening pages re-read their
 * ticks from the shared list.
 */
package io.agora.avc.app.address

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.agora.valoran.Constants
import com.agora.valoran.bean.Meetup
import com.agora.valoran.bean.SimpleRoomUser
import io.agora.avc.R
import io.agora.avc.app.group.MeetupResponse
import io.agora.avc.base.AppViewModel
import io.agora.avc.bo.LocalUser
import io.agora.avc.di.session.NoticeManager
import io.agora.avc.f.g.AppEvent
import io.agora.avc.f.g.AppEventBus
import io.agora.avc.f.g.EventType
import io.agora.avc.meeting.AddressBookRepository
import io.agora.avc.meeting.AppConfigRepository
import io.agora.avc.meeting.ChannelSettings
import io.agora.avc.provider.AppController
import javax.inject.Inject

/**
 * One page of the address book (a department, my groups, or the members of a group) and the search.
 * Ticked members go to the repository list of the operation: invite (1) or add to a group (2).
 */
class AddressBookViewModel @Inject constructor(
    application: Application,
    appController: AppController,
    private val roomRepository: ChannelSettings,
    private val addressBookRepository: AddressBookRepository,
    private val appConfigRepository: AppConfigRepository,
    private val noticeManager: NoticeManager,
    private val appEventBus: AppEventBus
) : AppViewModel(application, appController) {
    companion object {
        const val DATA_DEPARTMENT = 11
        const val DATA_MY_GROUPS = 12
        const val DATA_GROUP_MEMBERS = 13
        const val ROOT_DEPT_ID = "1"
        const val MY_GROUPS_ID = "-2147483648"

        /**
         * Missing name and alias become empty strings. The department id is parsed as an int,
         * giving 0 when it is null or not numeric ("12" gives 12, "x" gives 0), and the raw string
         * is passed along as well.
         */
        fun toMemberNode(user: SimpleRoomUser, joined: Boolean) = MemberNode(
            user.id, user.name ?: "", user.alias ?: "", user.departmentId?.toIntOrNull() ?: 0, "", joined, user.departmentId
        )
    }

    private val currentGroup = MutableLiveData<GroupNode>()
    private val currentUser = MutableLiveData<LocalUser>()
    private val items = MutableLiveData<List<AddressBookItem>>()
    private val searchResults = MutableLiveData<List<AddressBookItem>>()
    private val selectedMembers = MutableLiveData<List<MemberNode>>()
    private val selectionState = MutableLiveData<SelectionState>()

    private var operationType = 1
    private var dataType = DATA_DEPARTMENT
    private var deptId = ROOT_DEPT_ID
    private var searchText = ""
    /**
     * Request id of the latest detail query; answers carrying any other id are ignored.
     */
    private var detailSeq = -1
    /**
     * The rows last shown, kept so their ticks can be re-synced and so selectAll can find the
     * page's members.
     */
    private var pageItems: List<AddressBookItem> = emptyList()

    fun getCurrentGroup() = currentGroup
    fun getCurrentUser() = currentUser
    fun getItems() = items
    fun getSearchResults() = searchResults
    fun getSelectedMembers() = selectedMembers
    fun getSelectionState() = selectionState

    fun setOperationType(type: Int) {
        operationType = type
    }

    fun init(deptId: String, name: String?, operationType: Int, dataType: Int) {
        this.deptId = deptId
        this.operationType = operationType
        this.dataType = dataType
        currentGroup.postValue(GroupNode(name ?: getApplication<Application>().getString(R.string.address_book_title), deptId))
    }

    /** The page is asked for once the answers can be heard: the engine may answer at once. */
    override fun onCreate() {
        super.onCreate()
        refresh()
    }

    fun refresh() {
        showLoading()
        when (dataType) {
            DATA_MY_GROUPS -> appController.getMeetupList()
            DATA_GROUP_MEMBERS -> {
                // A fresh id per request means an answer to an earlier detail query can no longer
                // be shown.
                detailSeq = appController.nextRequestId()
                appController.getMeetupDetail(detailSeq, deptId)
            }
            else -> appController.getAddressBook(deptId)
        }
    }

    fun search(text: String) {
        searchText = text
        // Blank text clears the results locally without asking the engine.
        if (text.isBlank()) searchResults.postValue(emptyList()) else appController.searchAddressBook(text)
    }

    /**
     * The list is chosen again on every call, so changing the operation type switches which list
     * later ticks go to.
     */
    private fun selected(): ArrayList<MemberNode> =
        if (operationType == 2) addressBookRepository.selectModeMembers() else addressBookRepository.defaultModeMembers()

    /** Picked from the search: added once. */
    fun selectMember(member: MemberNode, position: Int) {
        if (!selected().contains(member)) selected().add(member)
        member.isChecked = true
        onSelectionChanged()
    }

    fun toggleMember(member: MemberNode) {
        // remove returns false when the member was not ticked, so one call flips the state: a
        // ticked member is removed and an unticked one is added.
        if (!selected().remove(member)) selected().add(member)
        member.isChecked = selected().contains(member)
        onSelectionChanged()
    }

    fun selectAll(select: Boolean) {
        // Only members not already in the room are touched, and the whole page is republished so
        // every tick is redrawn.
        pageMembers().forEach {
            if (select && !selected().contains(it)) selected().add(it)
            if (!select) selected().remove(it)
            it.isChecked = select
        }
        items.postValue(pageItems)
        onSelectionChanged()
    }

    private fun pageMembers() = pageItems.filterIsInstance<MemberNode>().filter { !it.isJoined }

    private fun onSelectionChanged() {
        postSelection()
        appEventBus.post(AppEvent(EventType.ADDRESS_BOOK_SELECT_DATA_CHANGED_EVENT.ordinal))
    }

    private fun postSelection() {
        selectedMembers.postValue(ArrayList(selected()))
        val members = pageMembers()
        // Selectable needs at least one member not in the room. All-selected also needs that page
        // to be non-empty, so a page holding only groups is neither. Example: three such members
        // with two ticked gives true, false.
        selectionState.postValue(SelectionState(members.isNotEmpty(),
            members.isNotEmpty() && selected().containsAll(members), dataType == DATA_MY_GROUPS))
    }

    private fun showPage(list: List<AddressBookItem>) {
        hideLoading()
        // Ticks come from the shared list, not from the answer, so members chosen on another page
        // or from search show as ticked.
        list.filterIsInstance<MemberNode>().forEach { it.isChecked = selected().contains(it) }
        pageItems = list
        items.postValue(list)
        postSelection()
    }

    private fun members(users: List<SimpleRoomUser>) = users.map { toMemberNode(it, appController.isInRoom(it.id)) }

    override fun onResume() {
        super.onResume()
        localUser?.let { currentUser.postValue(it) }
        // With no rows the selection state is still reposted, so the container reflects this page
        // again on return.
        if (pageItems.isNotEmpty()) showPage(pageItems) else postSelection()
    }

    override fun getUIEvents() = arrayOf(
        EventType.ADDRESS_BOOK_EVENT, EventType.ADDRESS_BOOK_SEARCH_EVENT, EventType.MEETUP_LIST_EVENT,
        EventType.MEETUP_DETAIL_EVENT, EventType.MEETUP_CREATE_RESULT_EVENT, EventType.MEETUP_UPDATE_RESULT_EVENT,
        EventType.MEETUP_DELETE_RESULT_EVENT, EventType.ADDRESS_BOOK_SELECT_DATA_CHANGED_EVENT
    )

    override fun onEventReceived(event: AppEvent) {
        val data = event.data
        when (event.type) {
            // Answers for another department are dropped, as are any answers reaching a page that
            // is not a department page.
            EventType.ADDRESS_BOOK_EVENT.ordinal -> if (data is AddressBookResponse && data.key == deptId && dataType == DATA_DEPARTMENT) {
                val list = ArrayList<AddressBookItem>()
                // Only the root page in operation 1 starts with the my-groups entry.
                if (deptId == ROOT_DEPT_ID && operationType == 1) {
                    list.add(MyGroupItem(getApplication<Application>().getString(R.string.group_mine), MY_GROUPS_ID))
                }
                data.departments.forEach { list.add(GroupNode(it.name ?: "", it.id)) }
                list.addAll(members(data.members))
                // An empty department shows a single empty row rather than a blank list.
                if (list.isEmpty()) list.add(EmptyItem())
                showPage(list)
            }
            // Only the answer to the latest search text counts, so an older answer that arrives
            // late is ignored. A search with no hits gives a single empty-member row.
            EventType.ADDRESS_BOOK_SEARCH_EVENT.ordinal -> if (data is AddressBookResponse && data.key == searchText) {
                searchResults.postValue(members(data.members).ifEmpty { listOf(EmptyMemberItem()) })
            }
            EventType.MEETUP_LIST_EVENT.ordinal -> if (dataType == DATA_MY_GROUPS) {
                // Entries that are not Meetup are skipped; a null or empty list shows the
                // empty-group row.
                val groups = (data as? List<*>)?.filterIsInstance<Meetup>()?.map { MyGroupItem(it.name ?: "", it.id) }
                showPage(groups?.ifEmpty { null } ?: listOf(EmptyGroupItem()))
            }
            EventType.MEETUP_DETAIL_EVENT.ordinal -> if (data is MeetupResponse && data.requestId == detailSeq) {
                val meetup = data.payload as? Meetup
                // Anything other than a successful result carrying a Meetup shows the error row.
                if (data.resultType == Constants.MeetupResultType.SUCCESS.value && meetup != null) {
                    showPage(members(meetup.members).ifEmpty { listOf(EmptyMemberItem()) })
                } else {
                    showPage(listOf(ErrorItem()))
                }
            }
            // Group changes reload only the my-groups page; other pages keep their rows.
            EventType.MEETUP_CREATE_RESULT_EVENT.ordinal, EventType.MEETUP_UPDATE_RESULT_EVENT.ordinal,
            EventType.MEETUP_DELETE_RESULT_EVENT.ordinal -> if (dataType == DATA_MY_GROUPS) refresh()
            // Re-shows the current rows so their ticks match the shared list after any page has
            // changed it.
            EventType.ADDRESS_BOOK_SELECT_DATA_CHANGED_EVENT.ordinal -> showPage(pageItems)
        }
    }
}
