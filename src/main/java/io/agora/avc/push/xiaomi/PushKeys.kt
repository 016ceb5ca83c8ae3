package io.agora.avc.push.xiaomi

/**
 * Payload keys are matched by exact string, so renaming a value breaks payloads that carry the old
 * one.
 */
object PushKeys {

    /**
     * Mi Push extra data
     */
    const val KEY_DATA = "key_data"

    /**
     * command, see [COMMAND_INCOMING_CALL]
     */
    const val COMMAND = "command"

    /**
     * Mi Push register token
     */
    const val REG_ID = "reg_id"

    /**
     * incoming call
     */
    const val COMMAND_INCOMING_CALL = "command_incoming_call"
}
