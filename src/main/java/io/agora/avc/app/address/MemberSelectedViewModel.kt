/*
 * Holds the selected members for a screen and publishes them through LiveData. Call init first: it
 * chooses the select-mode or default-mode list from the repository according to the mode argument.
 * After that, onResume, removeMember and the select-data-changed event each post that same list
 * instance. removeMember edits this list in place before posting it.
 */
package io.agora.avc.app.address

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.agora.avc.base.AppViewModel
import io.agora.avc.bo.LocalUser
import io.agora.avc.di.session.NoticeManager
import io.agora.avc.meeting.AddressBookRepository
import io.agora.avc.provider.AppController
import io.agora.avc.f.g.AppEvent
import io.agora.avc.f.g.EventType
import io.agora.logger.Logger
import javax.inject.Inject

class MemberSelectedViewModel @Inject constructor(
    application: Application,
    appController: AppController,
    private val addressBookRepository: AddressBookRepository,
    private val noticeManager: NoticeManager
) : AppViewModel(application, appController) {
    companion object {
        private const val TAG = "[VM][MemberSelected]"
    }

    val memberListLiveData = MutableLiveData<List<MemberNode>>()
    val localUserLiveData = MutableLiveData<LocalUser>()

    private var selectedMembers = arrayListOf<MemberNode>()
    /**
     * Starts at -1, and init replaces it with appController.currentType() rather than with the
     * type argument.
     */
    private var type = -1
    private var mode = 1
    private var dataType = AddressBookViewModel.DATA_DEPARTMENT

    private fun postMembers(list: ArrayList<MemberNode>) {
        memberListLiveData.postValue(list)
    }

    private fun postLocalUser() {
        localUser?.let { localUserLiveData.postValue(it) }
    }

    private fun setMode(mode: Int) {
        this.mode = mode
        // Only mode 2 picks the repository's select-mode list; any other value, including the
        // default 1, picks the default-mode list.
        selectedMembers = if (isSelectMode()) addressBookRepository.selectModeMembers() else addressBookRepository.defaultModeMembers()
    }

    private fun isSelectMode(): Boolean {
        return mode == 2
    }

    private fun removeItem(item: AddressBookItem) {
        when (item) {
            is MemberNode -> {
                val index = selectedMembers.indexOf(item)
                // indexOf gives -1 when the member is absent, so the range check makes removing a
                // missing member do nothing.
                if (index in 0 until selectedMembers.size) selectedMembers.removeAt(index)
            }
            else -> {
            }
        }
    }

    /**
     * Posts on every resume, so observers redraw from the current selection and local user.
     */
    override fun onResume() {
        super.onResume()
        postLocalUser()
        postMembers(selectedMembers)
    }

    fun init(type: Int, dataType: Int) {
        Logger.i(TAG, "init params, type:$type, dt:$dataType")
        this.type = appController.currentType()
        this.dataType = dataType
        // The type argument serves only as the mode here.
        setMode(type)
    }

    fun removeMember(memberNode: MemberNode) {
        removeItem(memberNode)
        postMembers(selectedMembers)
    }


    /**
     * Reposts the list unchanged when the selection changes elsewhere; getUIEvents subscribes to
     * this one event only.
     */
    override fun onEventReceived(event: AppEvent) {
        when (event.eventType()) {
            EventType.ADDRESS_BOOK_SELECT_DATA_CHANGED_EVENT.ordinal -> {
                postMembers(selectedMembers)
            }
            else -> {}
        }
    }

    override fun getUIEvents(): Array<EventType>? {
        return arrayOf(EventType.ADDRESS_BOOK_SELECT_DATA_CHANGED_EVENT)
    }
}
