/*
 * Collects the parts of a bug report and hands the finished Issue to BugReportService. Picked
 * images are copied to local files and kept in the images LiveData, and logs are listed from the
 * log folder into a private list. submit() joins both with the finished audio dump into one Issue.
 * That Issue is remembered so retry() can resend it and so status events are reported only for
 * this view model's own report.
 */
package io.agora.avc.app.bugReport

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import io.agora.avc.base.AppViewModel
import io.agora.avc.bo.Attachment
import io.agora.avc.bo.Issue
import io.agora.avc.bugreport.BugReportService
import io.agora.avc.f.g.AppEvent
import io.agora.avc.f.g.AppEventBus
import io.agora.avc.f.g.EventType
import io.agora.avc.k.a.AudioDumper
import io.agora.avc.meeting.ChannelSettings
import io.agora.avc.meeting.ProblemRepository
import io.agora.avc.provider.AppController
import io.agora.avc.utils.AppUtils
import io.agora.avc.utils.DeviceInfo
import io.agora.avc.utils.PathUtils
import io.agora.logger.Logger
import java.io.File

/**
 * Gathers a bug report (type tags, category, description, images, logs, contact) and uploads it
 * through the BugReporter; the upload status (1 uploading, 3 failed, 4 done) comes back as statusEvent.
 */
class BugReportViewModel(
    application: Application,
    appController: AppController,
    private val problemRepository: ProblemRepository,
    private val audioDumper: AudioDumper,
    private val bugReporter: BugReportService,
    private val roomRepository: ChannelSettings,
    private val appEventBus: AppEventBus
) : AppViewModel(application, appController) {
    val images = MutableLiveData<List<Attachment>>(emptyList())
    val logAttached = MutableLiveData(false)
    private val logs = ArrayList<Attachment>()
    private var issue: Issue? = null

    override fun getUIEvents() = arrayOf(EventType.BUG_REPORT_STATUS_CHANGE)

    override fun onEventReceived(event: AppEvent) {
        // Events for other issues, or with non-Issue data, are ignored. The identity check (===)
        // means only the very object built in submit() matches.
        val reported = event.data as? Issue ?: return
        if (reported === issue) statusEvent.postValue(reported.status)
    }

    /** Copies the picked image into the dump directory, so the packet can include it. */
    fun addImage(uri: Uri) {
        // Each copy is named with the current time in milliseconds.
        val file = File(PathUtils.getDumpDir("images"), "image_${System.currentTimeMillis()}.jpg")
        try {
            getApplication<Application>().contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return
        } catch (e: Exception) {
            Logger.e(TAG, "can not read the picked image", e)
            return
        }
        // The list is replaced rather than mutated, so observers always receive a new list.
        // postValue allows calls from any thread.
        images.postValue(images.value.orEmpty() + Attachment(file.absolutePath))
    }

    fun removeImage(attachment: Attachment) {
        images.postValue(images.value.orEmpty() - attachment)
    }

    fun addLogs() {
        // Cleared first, so a second press re-reads the folder instead of adding duplicates. A
        // missing folder makes listFiles return null and leaves the list empty.
        logs.clear()
        File(DeviceInfo.getLogPath()).listFiles()?.forEach { logs.add(Attachment(it.absolutePath)) }
        logAttached.postValue(true)
    }

    /** The description must not be empty; the contact is sent at its end. The dump that opened the report goes with it: its stream, and its folder in the packet. */
    fun submit(tags: List<Int>, category: String, description: String, contact: String): Boolean {
        if (description.isBlank()) return false
        val user = appController.localUser
        val dump = audioDumper.finished
        // For example, description "crash" and contact "A: 123" send "crash\nA: 123".
        val text = if (contact.isBlank()) description else "$description\n$contact"
        val attachments = ArrayList<Attachment>(images.value.orEmpty()).apply { addAll(logs) }
        dump?.path?.let { attachments.add(Attachment(it)) }
        val issue = Issue(
            AppUtils.getAppVersionName(), text, category, user?.streamId ?: 0, dump?.oppositeStreamId ?: -1, PLATFORM,
            roomRepository.room?.name.orEmpty(), DeviceInfo.getSdkVersionName(), tags, attachments
        )
        this.issue = issue
        bugReporter.reportIssue(issue)
        return true
    }

    /** Sends the last report again, with the packet already built when there is one. */
    fun retry() {
        issue?.let { bugReporter.reportIssue(it) }
    }

    fun cancel() = bugReporter.cancel()

    companion object {
        private const val TAG = "[VM][BugReport]"
        private const val PLATFORM = "android"
    }
}
