/*
 * Answers the key handler's question from four dialog checks on AgoraActivity: while any of those
 * dialogs is showing, the volume keys get default handling.
 */
package io.agora.avc.app.master

/**
 * Blocks the handler's keys while one of the activity's dialogs is showing.
 */
class KeyEventHandlerListener(private val activity: AgoraActivity) : KeyEventHandler.Listener {
    override fun isKeyBlocked(): Boolean =
        activity.isUploadingDialogShowing() || activity.isRoomSwitchDialogShowing() ||
            activity.isPermissionDialogShowing() || activity.isShareLinkDialogShowing()
}
