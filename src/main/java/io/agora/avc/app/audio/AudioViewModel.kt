/*
 * Feeds the audio screen through four LiveData streams for elapsed time, local user,
 * business-connection status and room, filled from AppController and ChannelSettings. onResume
 * posts a snapshot of status, user and room; afterwards LOCAL_USER_CHANGED and BIZ_STATUS_CHANGED
 * events re-post the user and status as they change. A once-per-second RxJava interval on the io
 * scheduler formats the room's elapsed time, and its Disposable is kept so stopElapseTimer can end
 * it. Hang-up and audio toggling go straight to AppController.
 */
package io.agora.avc.app.audio

import android.app.Application

import androidx.lifecycle.MutableLiveData

import io.agora.avc.base.AppViewModel
import io.agora.avc.bo.LocalUser
import io.agora.avc.bo.Room
import io.agora.avc.provider.AppController
import io.agora.avc.f.g.AppEvent
import io.agora.avc.f.g.EventType
import io.agora.avc.meeting.ChannelSettings
import io.agora.avc.utils.TimeUtils
import io.agora.frame.base.livedata.EventLiveData
import io.agora.frame.base.livedata.SingleLiveEvent
import io.agora.logger.Logger
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class AudioViewModel @Inject constructor(
    application: Application,
    appController: AppController,
    private val roomRepository: ChannelSettings
) : AppViewModel(application, appController) {

    /**
     * Posted from the timer's io thread, hence postValue rather than setValue.
     */
    private val elapseLiveData = SingleLiveEvent<String>()

    /**
     * Exposed as MutableLiveData while backed by a SingleLiveEvent.
     */
    private val localUserLiveData: MutableLiveData<LocalUser> = SingleLiveEvent<LocalUser>()

    private val bizConnectedLive = EventLiveData<Boolean>()

    private val roomLiveData = EventLiveData<Room>()

    /**
     * Holds only the most recent subscription; stopElapseTimer disposes that one.
     */
    private var timerDisposable: Disposable? = null

    fun getElapseLiveData(): SingleLiveEvent<String> {
        return elapseLiveData
    }

    fun getLocalUserLiveData(): MutableLiveData<LocalUser> {
        return localUserLiveData
    }

    fun getBizConnectedLive(): EventLiveData<Boolean> {
        return bizConnectedLive
    }

    fun getRoomLiveData(): EventLiveData<Room> {
        return roomLiveData
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onResume() {
        super.onResume()
        postBizStatus()
        postLocalUser()
        postRoom()
    }

    private fun postBizStatus() {
        bizConnectedLive.postValue(appController.bizConnected)
    }

    private fun postRoom() {
        roomLiveData.postValue(roomRepository.room)
    }

    private fun postLocalUser() {
        // Nothing is posted when no local user exists, so observers keep the last one.
        getLocalUser()?.run { localUserLiveData.postValue(this) }
    }

    fun startElapseTimer() {
        Logger.i(TAG, "start counting room elapse")
        // Zero initial delay: the first tick fires at once, then one per second.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<Long> {
                override fun onComplete() { }

                override fun onSubscribe(d: Disposable) {
                    timerDisposable = d
                }

                override fun onNext(t: Long) {
                    val room = roomRepository.room
                    val elapse = room?.elapse
                    val now = TimeUtils.now()
                    // Elapse is treated as the start time; null or non-positive skips posting, so
                    // the shown duration keeps its last value. Example: now 100000 and elapse
                    // 40000 format a difference of 60000.
                    if (elapse != null && elapse > 0) {
                        val timeStr = TimeUtils.formatElapse(now - elapse)
                        getElapseLiveData().postValue(timeStr)
                    }
                }

                override fun onError(e: Throwable) { }
            })
    }

    fun stopElapseTimer() {
        Logger.w(TAG, "stop counting room elapse")
        timerDisposable?.apply {
            dispose()
        }
    }

    fun hangUp() {
        appController?.leaveRoom()
    }

    fun toggleLocalAudio(currentlyOn: Boolean) {
        // Enables the opposite of the current state, e.g. currentlyOn true calls
        // enableLocalAudio(false).
        appController?.enableLocalAudio(!currentlyOn)
    }

    /**
     * The local user and the biz status are re-posted as they change, and again in onResume.
     */
    override fun getUIEvents(): Array<EventType>? {
        return arrayOf(EventType.LOCAL_USER_CHANGED, EventType.BIZ_STATUS_CHANGED)
    }

    override fun onEventReceived(event: AppEvent) {
        when (event.type) {
            // event.type holds the enum ordinal, so it is compared by ordinal.
            EventType.LOCAL_USER_CHANGED.ordinal -> postLocalUser()
            EventType.BIZ_STATUS_CHANGED.ordinal -> postBizStatus()
            else -> {}
        }
    }

    companion object {
        private const val TAG = "[VM][Audio]"
    }
}
