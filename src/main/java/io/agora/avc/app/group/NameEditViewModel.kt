/*
 * Renames a meetup group: updateGroupName either reports the new name locally at once, or sends an
 * update request through AppController and waits for the matching result. It takes the request
 * path only when a group id was set earlier through setGroupId. Create and update result events
 * arrive in onEventReceived, and only the response whose requestId equals pendingRequestId is
 * handled. A successful result broadcasts the id and name on AppEventBus and posts true to
 * resultLiveData, while known failure types raise notices through NoticeManager instead.
 */
package io.agora.avc.app.group

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.agora.valoran.Constants
import io.agora.avc.base.AppViewModel
import io.agora.avc.bo.NoticeCode
import io.agora.avc.di.session.NoticeEvent
import io.agora.avc.di.session.NoticeManager
import io.agora.avc.provider.AppController
import io.agora.avc.f.g.AppEvent
import io.agora.avc.f.g.AppEventBus
import io.agora.avc.f.g.EventType
import io.agora.avc.utils.StringUtils
import io.agora.logger.Logger
import javax.inject.Inject

class NameEditViewModel @Inject constructor(
    application: Application,
    appController: AppController,
    private val appEventBus: AppEventBus,
    private val noticeManager: NoticeManager
) : AppViewModel(application, appController) {

    private val resultLiveData = MutableLiveData<Boolean>()

    /**
     * Id of the request in flight. It starts at -1, so responses that arrive before any update are
     * ignored unless they carry -1, and each new request replaces it, which drops replies to the
     * earlier one.
     */
    private var pendingRequestId = -1
    private var groupId: String? = null
    private var groupName: String? = null

    override fun getUIEvents(): Array<EventType> {
        return arrayOf(
            EventType.MEETUP_CREATE_RESULT_EVENT,
            EventType.MEETUP_UPDATE_RESULT_EVENT
        )
    }

    /**
     * event.type holds an ordinal, so both result types are matched by ordinal and any other type
     * is ignored.
     */
    override fun onEventReceived(event: AppEvent) {
        when (event.type) {
            EventType.MEETUP_CREATE_RESULT_EVENT.ordinal,
            EventType.MEETUP_UPDATE_RESULT_EVENT.ordinal ->
                onMeetupResponse(event)
        }
    }


    private fun onMeetupResponse(event: AppEvent) {
        Logger.i(TAG, "on meetup response success")
        val response = event.payload as? MeetupResponse
        // Drops replies meant for other requests, including ones raised elsewhere for the same two
        // event types.
        if (response == null || pendingRequestId != response.requestId)
            return

        hideLoading()
        // On success, true is posted even when the payload has no group id; only the edit-name
        // broadcast is skipped then. Failure results post a notice and leave resultLiveData
        // unchanged, and an unlisted result type only hides the loading state.
        if (response.resultType == Constants.MeetupResultType.SUCCESS.value) {
            val groupId = response.payload as? String
            if (StringUtils.isEmpty(groupId)) {
                if (event.type == EventType.MEETUP_CREATE_RESULT_EVENT.ordinal) {
                    Logger.e(TAG, "meetup create response, groupId is empty")
                } else {
                    Logger.e(TAG, "meetup update response, groupId is empty")
                }
            } else {
                // Uses the id from the response rather than the field, together with the name
                // saved by updateGroupName.
                groupName?.let { postEditNameResult(groupId, it) }
            }
            resultLiveData.postValue(true)
        } else if (response.resultType == Constants.MeetupResultType.FAILURE_MAX.value) {
            noticeManager.postNotice(NoticeEvent(NoticeCode.CODE_GROUP_EXCEED, 0))
        } else if (response.resultType == Constants.MeetupResultType.FAILURE_MAX_MEMBERS.value) {
            noticeManager.postNotice(NoticeEvent(NoticeCode.CODE_GROUP_MEMBER_EXCEED, 0))
        } else if (response.resultType == Constants.MeetupResultType.FAILURE_UNKNOWN.value) {
            noticeManager.postNotice(NoticeEvent(NoticeCode.CODE_GROUP_NAME_ERROR, 0))
        }
    }


    private fun postEditNameResult(groupId: String? = null, groupName: String) {
        appEventBus.post(
            AppEvent(
                EventType.MEETUP_EDIT_NAME_RESULT_EVENT.ordinal,
                Pair(groupId, groupName)
            )
        )
    }


    private fun updateGroupInfo(groupName: String) {
        Logger.i(TAG, "update group info, groupName = $groupName")
        // Storing the new id before the call lets onMeetupResponse match the reply to this
        // request.
        pendingRequestId = appController.nextRequestId()

        appController.updateMeetup(
            pendingRequestId,
            groupId.toString(),
            groupName,
            ArrayList<String>(),
            ArrayList<String>()
        )
    }


    fun getResultLiveData(): MutableLiveData<Boolean> = resultLiveData


    fun setGroupId(groupId: String) {
        this.groupId = groupId
    }

    fun updateGroupName(groupName: String) {
        Logger.i(TAG, "update groupName, groupId = $groupId, groupName = $groupName")
        this.groupName = groupName
        // With no group id, the name is broadcast with a null id and accepted at once, and no
        // controller request is made.
        if (StringUtils.isEmpty(groupId)) {
            postEditNameResult(null, groupName)
            resultLiveData.postValue(true)
        } else
            updateGroupInfo(groupName)
    }


    companion object {
        private const val TAG = "[VM][EditGroupName]"
    }
}
