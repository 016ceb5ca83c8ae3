/*
 * Flow: the fragment calls init with its arguments, and then onCreate asks the controller for an
 * existing group's detail, tagged with a fresh request id. Answers come back as app events
 * carrying a MeetupResponse, and only the one whose requestId equals pendingRequestId is used.
 * Each new request replaces that id, so an older answer is dropped. Rename events are the
 * exception: they are matched by group id, not by request id.
 */
package io.agora.avc.app.group

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.agora.valoran.Constants
import com.agora.valoran.bean.Meetup
import io.agora.avc.app.address.AddressBookViewModel
import io.agora.avc.app.address.MemberNode
import io.agora.avc.base.AppViewModel
import io.agora.avc.bo.LocalUser
import io.agora.avc.bo.NoticeCode
import io.agora.avc.di.session.NoticeEvent
import io.agora.avc.di.session.NoticeManager
import io.agora.avc.f.g.AppEvent
import io.agora.avc.f.g.EventType
import io.agora.avc.meeting.AddressBookRepository
import io.agora.avc.provider.AppController
import io.agora.frame.base.livedata.EventLiveData
import javax.inject.Inject

/**
 * The group editor: a new group (no id) or an existing one. Its members live in the address book's
 * select-mode list, which "add" fills through the address book; saving creates or updates the meetup.
 */
class GroupTailoredViewModel @Inject constructor(
    application: Application,
    appController: AppController,
    private val addressBookRepository: AddressBookRepository,
    private val noticeManager: NoticeManager
) : AppViewModel(application, appController) {
    val nameLiveData = MutableLiveData<String>()
    val membersLiveData = MutableLiveData<List<MemberNode>>()
    val localUserLiveData = MutableLiveData<LocalUser>()
    val resultLiveData = EventLiveData<Boolean>()

    private var groupId: String? = null
    private var groupName: String? = null
    /**
     * User ids the group had when its detail loaded. save compares against them to send only the
     * additions and removals.
     */
    private var originalIds = emptySet<String>()
    /**
     * -1 until a request is made. Responses that don't carry the current id are ignored.
     */
    private var pendingRequestId = -1

    /**
     * A getter, so every use reads the repository's current list. Changes made here change that
     * shared list.
     */
    private val members get() = addressBookRepository.selectModeMembers()

    fun init(groupId: String?, groupName: String?) {
        this.groupId = groupId
        this.groupName = groupName
        nameLiveData.postValue(groupName ?: "")
        members.clear()
        // Only a new group posts an empty list now. An existing group waits for the detail answer.
        if (groupId.isNullOrEmpty()) membersLiveData.postValue(emptyList())
    }

    /** The group is asked for once the answer can be heard: the engine may answer at once. */
    override fun onCreate() {
        super.onCreate()
        // A null or empty id means there is nothing to load.
        val id = groupId?.takeIf { it.isNotEmpty() } ?: return
        showLoading()
        pendingRequestId = appController.nextRequestId()
        appController.getMeetupDetail(pendingRequestId, id)
    }

    override fun onResume() {
        super.onResume()
        localUser?.let { localUserLiveData.postValue(it) }
        // Posts a copy, so later changes to the shared list don't alter what the adapter holds.
        membersLiveData.postValue(ArrayList(members))
    }

    fun removeMember(member: MemberNode) {
        members.remove(member)
        membersLiveData.postValue(ArrayList(members))
    }

    fun save() {
        // Uses the name set by init or by a rename event, not any text on screen.
        val name = groupName
        if (name.isNullOrBlank()) {
            noticeManager.postNotice(NoticeEvent(NoticeCode.CODE_GROUP_NAME_ERROR))
            return
        }
        val ids = members.map { it.userid }
        // The new id replaces the detail request's id, so a detail answer arriving after this is
        // dropped.
        pendingRequestId = appController.nextRequestId()
        showLoading()
        val id = groupId
        if (id.isNullOrEmpty()) {
            appController.createMeetup(pendingRequestId, name, ArrayList(ids))
        } else {
            // Example: original {a, b} and current [b, c] send added [c] and removed [a]; b is
            // unchanged and is not sent.
            appController.updateMeetup(pendingRequestId, id, name, ArrayList(ids - originalIds), ArrayList(originalIds - ids.toSet()))
        }
    }

    override fun getUIEvents() = arrayOf(
        EventType.MEETUP_DETAIL_EVENT, EventType.MEETUP_CREATE_RESULT_EVENT,
        EventType.MEETUP_UPDATE_RESULT_EVENT, EventType.MEETUP_EDIT_NAME_RESULT_EVENT
    )

    override fun onEventReceived(event: AppEvent) {
        val data = event.data
        if (event.type == EventType.MEETUP_EDIT_NAME_RESULT_EVENT.ordinal) {
            val pair = data as? Pair<*, *> ?: return
            // A null group id in the answer also applies here, so a new group that is not yet
            // saved still gets its name.
            if (pair.first == null || pair.first == groupId) {
                groupName = pair.second as? String
                nameLiveData.postValue(groupName ?: "")
            }
            return
        }
        // Every event except a rename must carry the current request id, and loading is hidden
        // only for such a match.
        if (data !is MeetupResponse || data.requestId != pendingRequestId) return
        hideLoading()
        if (event.type == EventType.MEETUP_DETAIL_EVENT.ordinal) {
            val meetup = data.payload as? Meetup ?: return
            members.clear()
            // The detail's members replace the list and become the baseline for the next save.
            meetup.members.forEach { members.add(AddressBookViewModel.toMemberNode(it, false)) }
            originalIds = members.map { it.userid }.toSet()
            membersLiveData.postValue(ArrayList(members))
            return
        }
        when (data.resultType) {
            Constants.MeetupResultType.SUCCESS.value -> resultLiveData.postValue(true)
            Constants.MeetupResultType.FAILURE_MAX.value -> noticeManager.postNotice(NoticeEvent(NoticeCode.CODE_GROUP_EXCEED))
            // Any result not listed here, including other failures, shows the name error notice.
            Constants.MeetupResultType.FAILURE_MAX_MEMBERS.value -> noticeManager.postNotice(NoticeEvent(NoticeCode.CODE_GROUP_MEMBER_EXCEED))
            else -> noticeManager.postNotice(NoticeEvent(NoticeCode.CODE_GROUP_NAME_ERROR))
        }
    }
}
