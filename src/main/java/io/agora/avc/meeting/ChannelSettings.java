/*
 * Stores the current room. AppControllerImpl reads it, and sets it to null on leaving or after a
 * failed join.
 */
package io.agora.avc.meeting;

import io.agora.avc.bo.Room;

/**
 * The room the app is in, if any. Java so that Kotlin callers may read it both as
 * {@code getRoom()} and as the property {@code room}.
 */
public interface ChannelSettings {
    Room getRoom();

    void setRoom(Room room);

    Room getCurrentRoom();
}
