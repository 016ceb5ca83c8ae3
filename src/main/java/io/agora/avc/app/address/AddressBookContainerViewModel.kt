/*
 * Holds the address-book container state as LiveData and acts on the current member selection.
 * operationType is set by initData and is 1 until then; through selected() it decides which
 * repository list is read. Invite, resume and event refresh all go through selected(), so they see
 * the same list. Snapshots are posted as new ArrayLists, so observers never hold the list being
 * edited.
 */
package io.agora.avc.app.address

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.agora.valoran.bean.SimpleRoomUser
import io.agora.avc.R
import io.agora.avc.base.AppViewModel
import io.agora.avc.bo.AppConfig
import io.agora.avc.bo.LocalUser
import io.agora.avc.bo.NoticeCode
import io.agora.avc.di.session.NoticeEvent
import io.agora.avc.di.session.NoticeManager
import io.agora.avc.f.g.AppEvent
import io.agora.avc.f.g.EventType
import io.agora.avc.meeting.AddressBookRepository
import io.agora.avc.meeting.AppConfigRepository
import io.agora.avc.provider.AppController
import io.agora.frame.base.livedata.EventLiveData
import javax.inject.Inject

/**
 * The address-book screen around the pages: the selected strip, and the invite (operation 1) or the
 * hand-over of the picked members to the group editor (operation 2).
 */
class AddressBookContainerViewModel @Inject constructor(
    application: Application,
    appController: AppController,
    private val addressBookRepository: AddressBookRepository,
    private val appConfigRepository: AppConfigRepository,
    private val noticeManager: NoticeManager
) : AppViewModel(application, appController) {
    private val appConfigLiveData = MutableLiveData<AppConfig>()
    private val groupNodeLiveData = MutableLiveData<GroupNode>()
    private val localUserLiveData = MutableLiveData<LocalUser>()
    private val selectedMembersLiveData = MutableLiveData<List<MemberNode>>()
    private val selectionStateLiveData = MutableLiveData<SelectionState>()
    private val inviteResultEvent = EventLiveData<Boolean>()
    private val submitResultEvent = EventLiveData<Boolean>()
    /**
     * Only 2 switches to the select-mode list; any other value reads the default-mode list.
     */
    private var operationType = 1

    fun getAppConfigLiveData() = appConfigLiveData
    fun getGroupNodeLiveData() = groupNodeLiveData
    fun getLocalUserLiveData() = localUserLiveData
    fun getSelectedMembersLiveData() = selectedMembersLiveData
    fun getSelectionStateLiveData() = selectionStateLiveData
    fun getInviteResultEvent() = inviteResultEvent
    fun getSubmitResultEvent() = submitResultEvent

    private fun selected(): ArrayList<MemberNode> =
        if (operationType == 2) addressBookRepository.selectModeMembers() else addressBookRepository.defaultModeMembers()

    fun initData(deptId: String, operationType: Int, dataType: Int) {
        this.operationType = operationType
        // The root node uses the localized address-book title with the given department id.
        groupNodeLiveData.postValue(GroupNode(getApplication<Application>().getString(R.string.address_book_title), deptId))
    }

    override fun onResume() {
        super.onResume()
        // A null local user posts nothing and leaves any earlier value in place.
        localUser?.let { localUserLiveData.postValue(it) }
        selectedMembersLiveData.postValue(ArrayList(selected()))
    }

    fun inviteMembers() {
        // Contacts is a separate mapped list, so clearing the selection below cannot empty what
        // was sent.
        val contacts = selected().map {
            SimpleRoomUser().apply {
                id = it.userid
                name = it.name
                alias = it.alias
                departmentId = it.department
            }
        }
        // Without a current room nothing is sent and the selection is kept.
        val sent = appController.room != null
        if (sent) {
            appController.inviteContacts(ArrayList(contacts))
            selected().clear()
            noticeManager.postNotice(NoticeEvent(NoticeCode.CODE_INVITE_FEEDBACK))
            // This event type is listed in getUIEvents, so this view model's own onEventReceived
            // reposts the selection after the clear.
            appController.appEventBus.post(AppEvent(EventType.ADDRESS_BOOK_SELECT_DATA_CHANGED_EVENT.ordinal))
        } else {
            noticeManager.postNotice(NoticeEvent(NoticeCode.CODE_INVITE_INVALID))
        }
        // Posted in both branches: true after a send, false when there was no room.
        inviteResultEvent.postValue(sent)
    }

    /** The picked members stay in the select-mode list, which the group editor reads on return. */
    fun addMembers() {
        // Always posts true; nothing is copied or cleared here.
        submitResultEvent.postValue(true)
    }

    override fun getUIEvents() = arrayOf(EventType.ADDRESS_BOOK_SELECT_DATA_CHANGED_EVENT)

    override fun onEventReceived(event: AppEvent) {
        // Any subscribed event reposts a fresh copy of the current selection; the event's content
        // is not read.
        selectedMembersLiveData.postValue(ArrayList(selected()))
    }
}
