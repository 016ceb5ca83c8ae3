/*
 * Sends group deletion requests to the app controller, tagging each with a freshly generated
 * operation id. It exposes resultLiveData, which the operation fragment observes in order to close
 * itself.
 */
package io.agora.avc.app.address

import android.app.Application

import io.agora.avc.base.AppViewModel
import io.agora.avc.provider.AppController
import io.agora.frame.base.livedata.EventLiveData

import javax.inject.Inject

class GroupOperationViewModel @Inject constructor(
        application: Application,
        appController: AppController
) : AppViewModel(application, appController) {

    val resultLiveData = EventLiveData<Boolean>()

    private var operationId = -1

    private var groupId: String? = null

    fun deleteGroup(groupId: String) {
        this.groupId = groupId

        // Each call overwrites the stored operation id and group id, so only the latest request is
        // kept.
        operationId = appController.generateOperationId()
        appController.requestDeleteGroup(operationId, groupId)
    }

    companion object {
        const val TAG = "[VM][InvitingOperation]"
    }
}
