/*
 * Entry points for room links: handling an opened link, entering or logging into a room by name,
 * and copying a share link.
 */
package io.agora.avc.di.repository

import android.net.Uri
import io.agora.avc.bo.LocalUser
import io.agora.avc.bo.Room

interface LinkManager {
    fun handleUri(uri: Uri?, currentRoom: Room?, user: LocalUser?)
    fun enterRoom(channelName: String, pwd: String?, userName: String?, channelType: Int, extra: String?)
    fun loginRoom(channelName: String, pwd: String?, userName: String?)
    fun shareRoom(userName: String, channelName: String, pwd: String?)
}
