package io.agora.avc.k.a

interface AudioDumper {
    /** Dumps the audio of the stream with this id into the dump directory. */
    fun start(streamId: Int)
    fun stop()
    fun destroy()
}
