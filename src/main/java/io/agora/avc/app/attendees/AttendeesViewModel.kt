/*
 * Publishes the room's attendee list, attendee counts, the room, the local user and the room mode
 * from AppController and ChannelSettings. Every subscribed event and every filter change calls
 * refresh, which reposts all of these values in one pass. The class also decides who may open an
 * attendee entry, and it sends invitations through the controller.
 */
package io.agora.avc.app.attendees

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.agora.valoran.bean.SimpleRoomUser
import io.agora.avc.base.AppViewModel
import io.agora.avc.bo.LocalUser
import io.agora.avc.bo.Room
import io.agora.avc.bo.RoomMode
import io.agora.avc.bo.valoran.ARoomUser
import io.agora.avc.di.standalone.TranslationManager
import io.agora.avc.f.g.AppEvent
import io.agora.avc.f.g.EventType
import io.agora.avc.meeting.ChannelSettings
import io.agora.avc.provider.AppController
import javax.inject.Inject

/**
 * Counts cover every user in the room before any tab or text filter is applied; the not-logged
 * count is all users minus logged ones.
 */
data class AttendeesStatistics(val allCount: Int, val loggedCount: Int, val notLoggedCount: Int)

class AttendeesViewModel @Inject constructor(
    application: Application,
    appController: AppController,
    private val roomRepository: ChannelSettings,
    private val translationManager: TranslationManager
) : AppViewModel(application, appController) {
    val attendees = MutableLiveData<List<ARoomUser>>()
    val statistics = MutableLiveData<AttendeesStatistics>()
    val roomMode = MutableLiveData<RoomMode>()
    @get:JvmName("getRoomLiveData")
    val room = MutableLiveData<Room?>()
    @get:JvmName("getLocalUserLiveData")
    val localUser = MutableLiveData<LocalUser?>()
    private var tab = 0
    private var text = ""

    override fun getUIEvents() = arrayOf(EventType.ROOM_INFO_CHANGED, EventType.USER_INFO_CHANGED, EventType.LOCAL_USER_CHANGED)

    override fun onCreate() {
        super.onCreate()
        refresh()
    }

    override fun onEventReceived(event: AppEvent) = refresh()

    fun filter(tab: Int, text: String) {
        this.tab = tab
        this.text = text
        refresh()
    }

    private fun refresh() {
        val current = roomRepository.room
        room.postValue(current)
        localUser.postValue(appController.localUser)
        // Null when no RoomMode has a value equal to the controller's current type.
        roomMode.postValue(RoomMode.values().firstOrNull { it.value == appController.currentType() })
        val users = appController.getRoomUsers()
        val logged = users.count { it.isThirdPartyLoggedIn }
        statistics.postValue(AttendeesStatistics(users.size, logged, users.size - logged))
        // Tab 0 keeps everyone, tab 1 keeps only third-party logged-in users, and any other tab
        // keeps the rest. The text matches the name or the third-party name, ignoring case. An
        // empty text keeps all users, and a null name never matches.
        attendees.postValue(users.filter {
            (tab == 0 || it.isThirdPartyLoggedIn == (tab == 1)) && (text.isEmpty()
                || it.name?.contains(text, true) == true || it.thirdPartyName?.contains(text, true) == true)
        })
    }

    /** Anyone may open their own entry; others only when the room has no host or I am it. */
    fun hasPermission(user: ARoomUser): Boolean {
        val local = appController.localUser ?: return false
        // With no local user nobody has permission. A missing room counts as having no host, so
        // access is then open.
        return user.streamId == local.streamId || local.isHost || roomRepository.room?.hasHost() != true
    }

    fun invite(user: ARoomUser) {
        appController.inviteContacts(arrayListOf(SimpleRoomUser().apply {
            id = user.uid
            // The third-party name is preferred, falling back to the room name.
            name = user.thirdPartyName ?: user.name
            alias = user.thirdPartyAlias
        }))
    }
}
