/*
 * Zips a bug report's attachment files together with the current log file, posts the zip and the
 * report's fields as a multipart form through the Retrofit ApiService, and tracks the upload's
 * progress. Two entry points feed the same pipeline. reportProblem works from a stored Problem and
 * writes each status change back through ProblemRepository, while reportIssue works on an
 * in-memory Issue and only posts events. Both run on the io scheduler, and the observer's
 * onSubscribe stores the subscription in disposable, so cancel acts on the most recently started
 * upload. A saved zip path is reused on the next attempt, and the zip is deleted only after the
 * server reports success.
 */
package io.agora.avc.bugreport

import io.agora.avc.bo.Attachment
import io.agora.avc.bo.Issue
import io.agora.avc.bo.IssueNo
import io.agora.avc.entity.Problem
import io.agora.avc.di.application.LogUploader
import io.agora.avc.meeting.ProblemRepository
import io.agora.avc.http.HttpObserver
import io.agora.avc.http.api.ApiService
import io.agora.avc.f.g.AppEvent
import io.agora.avc.f.g.AppEventBus
import io.agora.avc.f.g.EventType
import io.agora.avc.utils.FileUtils
import io.agora.avc.utils.JsonUtils
import io.agora.avc.utils.PathUtils
import io.agora.avc.utils.StringUtils
import io.agora.avc.utils.TimeUtils
import io.agora.avc.utils.ZipUtils
import io.agora.frame.data.IDataRepository
import io.agora.logger.Logger
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class BugReporter @Inject constructor(
    private val problemRepository: ProblemRepository,
    private val logUploader: LogUploader,
    private val appEventBus: AppEventBus,
    private val dataRepository: IDataRepository,
) : BugReportService {

    /**
     * Written by each report observer's onSubscribe and read by cancel; a new report overwrites
     * the previous value.
     */
    private var disposable: Disposable? = null

    companion object {
        private const val TAG = "[COMM][BugReporter]"
        private const val DUMP_DIR_NAME = "audio_dump"
        private const val ZIP_SUFFIX = ".zip"
    }

    /**
     * Gathers every non-empty attachment path, plus the log file path when logUploader returns
     * one, and zips them into a new file in the dump directory. The name joins DUMP_DIR_NAME, a
     * space, the current time and ".zip". Returns that file's path, or null when ZipUtils.zipFiles
     * returns false.
     */
    private fun zipAttachments(attachments: ArrayList<Attachment>): String? {
        val attachmentList = ArrayList<String>()
        val destDirPath = PathUtils.getDumpDir(null).absolutePath
        val destFilePath = "$destDirPath${File.separator}$DUMP_DIR_NAME " +
                "${TimeUtils.currentTime()}$ZIP_SUFFIX"
        if (attachments.isNotEmpty()) {
            attachments.forEach { attachment ->
                attachment.path?.let { path ->
                    if (!StringUtils.isEmpty(path)) {
                        attachmentList.add(path)
                    }
                }
            }
        }
        // The log file is added even when there are no attachments, so a zip is still attempted
        // with only the log in it.
        logUploader.getLogFilePath()?.let {
            attachmentList.add(it)
        }
        return if (ZipUtils.zipFiles(attachmentList, destFilePath)) {
            destFilePath
        } else {
            null
        }
    }

    /**
     * Wraps the problem and its new status in a ProblemStatus and posts it under the ordinal of
     * BUG_REPORT_STATUS_CHANGE, so listeners can see the change.
     */
    private fun publishStatus(problem: Problem, status: Int) {
        appEventBus.post(
            AppEvent(
                EventType.BUG_REPORT_STATUS_CHANGE.ordinal,
                ProblemStatus(problem, status)
            )
        )
    }

    // delete the attachment files and the packet of a problem
    override fun clearProblemAttachments(problemId: Long) {
        // On the io thread, loads the problem, deletes each non-empty attachment path and then the
        // problem's own packet path, and completes. AttachmentDeleteObserver then logs the
        // completion, or the error if the lookup or a delete throws.
        Observable.create<Boolean> { emitter ->
            val problemWithAttachments = problemRepository.getProblemWithAttachments(problemId)
            val problem = problemWithAttachments.problem
            problemWithAttachments.attachments?.forEach {
                it.path?.let { path ->
                    if (path.isNotEmpty()) {
                        FileUtils.deleteFile(path)
                    }
                }
            }
            // The problem may be null here, and then only the attachment files are removed.
            problem?.path?.let { path ->
                if (path.isNotEmpty()) {
                    FileUtils.deleteFile(path)
                }
            }
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AttachmentDeleteObserver())
    }

    // report problem
    override fun reportProblem(problemId: Long) {
        // The lookup runs on the calling thread, before the stream is built. The stream captures
        // this one Problem object, so every later step and the observer change the same instance.
        val problemWithAttachments = problemRepository.getProblemWithAttachments(problemId)
        val problem = problemWithAttachments.problem
        Observable.create<Problem> {
            // A saved path means an earlier attempt already zipped the attachments, so only an
            // empty path starts a new zip.
            if (StringUtils.isEmpty(problem.path)) {
                val path = zipAttachments(problemWithAttachments.attachments)
                if (path == null) {
                    Logger.e(TAG, "BugReport attachment zip file generation failed")
                }
                // A failed zip is stored as "". The upload then goes out without a packet part,
                // and the next attempt zips again.
                problem.path = path ?: ""
                problemRepository.updateProblem(problem)
            }
            it.onNext(problem)
        }.flatMap {
            // With an empty path no packet part is built, so the text fields are still posted.
            val multipartBody = if (problem.path.isNotEmpty()) {
                val packet = File(problem.path)
                val requestBody =
                    RequestBody.create("multipart/form-data".toMediaTypeOrNull(), packet)
                MultipartBody.Part.createFormData("packet", packet.name, requestBody)
            } else {
                null
            }
            // Tags are stored as a JSON string. If parsing yields null, null is passed on and
            // postIssueRequest leaves out the tags field.
            val tags = JsonUtils.fromJson(problem.tags, Array<Int>::class.java)
            postIssueRequest(
                problem.appVersion,
                problem.description,
                problem.issueName,
                problem.issueStreamId.toString(),
                problem.oppositeStreamId,
                problem.platform,
                problem.rid,
                problem.sdkVersion,
                tags?.toIntArray(),
                multipartBody
            )
        }.doOnNext { issue ->
            if (issue.success && problem.path.isNotEmpty()) {
                // The packet is kept unless the server reports success, so a retry finds it at the
                // saved path.
                FileUtils.deleteFile(problem.path)
            }
        }.subscribeOn(Schedulers.io()).subscribe(ProblemReportObserver(problem, this))
    }

    // report issue
    override fun reportIssue(issue: Issue) {
        // add attachments file to zip
        Observable.create<String> {
            // Unlike reportProblem, a failed zip leaves issue.path null. The stream then errors
            // with NullPointerException instead of posting without a packet.
            val path = issue.path
            val list = issue.attachmentList ?: ArrayList()
            if (path == null || path.isEmpty()) {
                val zipPath = zipAttachments(list)
                if (zipPath == null) {
                    Logger.e(TAG, "BugReport attachment zip file generation failed")
                }
                issue.path = zipPath
            }
            // Only a non-null path reaches flatMap. The error path ends the stream and reaches
            // IssueReportObserver's error handling.
            issue.path?.let { path ->
                it.onNext(path)
            } ?: it.onError(NullPointerException("issue path is empty"))
        }.flatMap { path ->
            val multipartBody = if (path.isNotEmpty()) {
                val packet = File(path)
                val requestBody =
                    RequestBody.create("multipart/form-data".toMediaTypeOrNull(), packet)
                MultipartBody.Part.createFormData("packet", packet.name, requestBody)
            } else {
                null
            }
            postIssueRequest(
                issue.appVersion,
                issue.description,
                issue.issueName,
                issue.issueStreamId.toString(),
                issue.oppositeStreamId,
                issue.platform,
                issue.rid,
                issue.sdkVersion,
                issue.tags?.toIntArray(),
                multipartBody
            )
        }.doOnNext { issueNo ->
            if (issueNo.success) {
                // As in reportProblem, the packet is kept unless the server reports success, so a
                // failed issue can be resent with the same file.
                issue.path?.let { path ->
                    if (path.isNotEmpty()) {
                        FileUtils.deleteFile(path)
                    }
                }
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(IssueReportObserver(issue, this))
    }

    // cancel report action
    override fun cancel() {
        // Disposes only the subscription stored by the latest onSubscribe. Nothing is done when
        // none was stored or it is already disposed.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    // post the issue form to the report api
    override fun postIssueRequest(
        appVersion: String,
        description: String?,
        issueName: String,
        issueStreamId: String,
        oppositeStreamId: Int?,
        platform: String,
        rid: String,
        sdkVersion: String,
        tags: IntArray?,
        packet: MultipartBody.Part?
    ): Observable<IssueNo> {
        // Each text field becomes a form RequestBody keyed by its part name. appVersion,
        // issueName, issueStreamId, platform, rid and sdkVersion are always sent; description,
        // oppositeStreamId and tags only when present.
        val map: MutableMap<String, RequestBody> = HashMap()
        map["appVersion"] = RequestBody.create(MultipartBody.FORM, appVersion)
        map["issueName"] = RequestBody.create(MultipartBody.FORM, issueName)
        map["issueStreamId"] = RequestBody.create(MultipartBody.FORM, issueStreamId)
        description?.let {
            map["description"] = RequestBody.create(MultipartBody.FORM, it)
        }
        // -1 is handled like null. For example, 12 adds the part "12", while -1 or null adds no
        // oppositeStreamId part.
        oppositeStreamId?.let {
            if(it != -1) {
                map["oppositeStreamId"] = RequestBody.create(MultipartBody.FORM, it.toString())
            }
        }
        map["platform"] = RequestBody.create(MultipartBody.FORM, platform)
        map["rid"] = RequestBody.create(MultipartBody.FORM, rid)
        map["sdkVersion"] = RequestBody.create(MultipartBody.FORM, sdkVersion)
        tags?.let {
            // All tags are sent as one text part holding their JSON form from JsonUtils.toJson.
            val jsonTag: String = JsonUtils.toJson(it)
            map["tags"] = RequestBody.create(MultipartBody.FORM, jsonTag)
        }
        // Returns the Retrofit Observable without subscribing to it. The callers' flatMap
        // subscribes, on the io scheduler set upstream.
        return dataRepository.getRetrofitService(ApiService::class.java)
            .uploadIssue(map, packet)
    }

    /**
     * Used only by clearProblemAttachments, and it does nothing beyond logging.
     */
    class AttachmentDeleteObserver : Observer<Boolean> {
        override fun onSubscribe(d: Disposable) {
        }

        fun onDeleted(deleted: Boolean) {
        }

        override fun onNext(t: Boolean) {
            onDeleted(t)
        }

        override fun onError(e: Throwable) {
            Logger.e(TAG, "Failed to delete issue attachment", e)
        }

        override fun onComplete() {
            Logger.i(TAG, "Successfully to delete issue attachment")
        }
    }

    /**
     * Moves a stored Problem through status 1 when the upload is subscribed, 4 with the returned
     * issueId on success, and 3 on failure. Each change is saved through ProblemRepository and
     * posted with publishStatus. Which of onSuccess or onFailure runs is decided by HttpObserver.
     */
    class ProblemReportObserver(
        private val problem: Problem,
        private val bugReporter: BugReporter,
    ) : HttpObserver<IssueNo>() {
        override fun onSuccess(issueNo: IssueNo?) {
            Logger.i(TAG, "Successfully to report issue")
            problem.issueId = issueNo?.issueId
            problem.status = 4
            bugReporter.problemRepository.updateProblem(problem)
            bugReporter.publishStatus(problem, 4)
        }

        override fun onSubscribe(disposable: Disposable) {
            super.onSubscribe(disposable)
            // Saving the subscription here lets cancel stop this upload.
            bugReporter.disposable = disposable
            problem.status = 1
            bugReporter.problemRepository.updateProblem(problem)
            bugReporter.publishStatus(problem, 1)
        }

        override fun onFailure(issueNo: IssueNo?) {
            Logger.i(TAG, "Failed to report issue")
            problem.status = 3
            bugReporter.problemRepository.updateProblem(problem)
            bugReporter.publishStatus(problem, 3)
        }
    }

    /**
     * Follows the same status values for an in-memory Issue but saves nothing itself. Each change
     * posts the Issue object on the event bus, and success also asks ProblemRepository to refresh
     * its issues. These callbacks run on the main thread because of observeOn.
     */
    class IssueReportObserver(
        private val issue: Issue,
        private val bugReporter: BugReporter,
    ) : HttpObserver<IssueNo>() {
        override fun onSuccess(issueNo: IssueNo?) {
            Logger.i(TAG, "Successfully to report issue")
            issue.issueId = issueNo?.issueId
            issue.status = 4
            bugReporter.problemRepository.refreshIssues()
            bugReporter.appEventBus.post(
                AppEvent(
                    EventType.BUG_REPORT_STATUS_CHANGE.ordinal,
                    issue
                )
            )
        }

        override fun onSubscribe(disposable: Disposable) {
            super.onSubscribe(disposable)
            bugReporter.disposable = disposable
            issue.status = 1
            bugReporter.appEventBus.post(
                AppEvent(
                    EventType.BUG_REPORT_STATUS_CHANGE.ordinal,
                    issue
                )
            )
        }

        override fun onFailure(issueNo: IssueNo?) {
            Logger.i(TAG, "Failed to report issue")
            issue.status = 3
            bugReporter.appEventBus.post(
                AppEvent(
                    EventType.BUG_REPORT_STATUS_CHANGE.ordinal,
                    issue
                )
            )
        }
    }
}
