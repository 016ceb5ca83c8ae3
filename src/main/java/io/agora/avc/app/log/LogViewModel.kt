/*
 * Reads the in-memory log buffer, filtered by a level mask, on a computation thread and publishes
 * the list through logs on the main thread. Progress codes go to statusEvent only when asked, and
 * each loadLogs call cancels the load before it.
 */
package io.agora.avc.app.log

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.agora.frame.base.BaseViewModel
import io.agora.logger.LogData
import io.agora.logger.LogToMemory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LogViewModel(application: Application) : BaseViewModel(application) {
    val logs = MutableLiveData<MutableList<LogData>>()
    private var loading: Disposable? = null

    /** Loads the kept log lines whose level bit is in mask; status 0 while loading, 1 when done. */
    @JvmOverloads
    fun loadLogs(mask: Int, showLoading: Boolean = true) {
        // Cancelling the earlier load first means a slow query for an old mask can never overwrite
        // the list for the newest mask.
        loading?.dispose()
        if (showLoading) statusEvent.postValue(0)
        loading = Observable.fromCallable { LogToMemory.getInstance().getLogs(mask) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // setValue is used directly because observeOn has already moved this callback to
                // the main thread.
                logs.value = it
                if (showLoading) statusEvent.value = 1
            }, {
                // On failure logs keeps its previous list and only the status changes.
                if (showLoading) statusEvent.value = 3
            })
    }

    override fun onDestroy() {
        // Cancelling here stops a late result from being written after the view model is
        // destroyed.
        loading?.dispose()
        super.onDestroy()
    }
}
