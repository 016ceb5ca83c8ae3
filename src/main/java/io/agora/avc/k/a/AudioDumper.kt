/*
 * Handles one audio dump at a time: start begins it, and stop ends it and keeps it as finished.
 */
package io.agora.avc.k.a

import io.agora.avc.bo.Issue

interface AudioDumper {
    /** The dump that finished last (its stream and folder), for the bug report it opens. */
    val finished: Issue?

    /** Dumps the audio of the stream with this id into the dump directory. */
    fun start(streamId: Int)
    fun stop()
    fun destroy()
}
