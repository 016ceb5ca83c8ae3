/*
 * Holds one nullable Room in a volatile field, so a room set on one thread is seen by the next
 * read on any other thread.
 */
package io.agora.avc.repository.impl

import android.app.Application
import io.agora.avc.bo.Room
import io.agora.avc.meeting.ChannelSettings
import io.agora.frame.data.IDataRepository

/**
 * The current room, in memory: null while the app is in no room.
 */
class RoomRepositoryImpl(
    private val dataRepository: IDataRepository,
    private val application: Application
) : ChannelSettings {
    @Volatile
    private var room: Room? = null

    override fun getRoom(): Room? = room

    override fun setRoom(room: Room?) {
        this.room = room
    }

    /**
     * Reads the same field as getRoom.
     */
    override fun getCurrentRoom(): Room? = room
}
