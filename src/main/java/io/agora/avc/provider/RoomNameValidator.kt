/*
 * Validates a room name and an optional password, returning the first rule that fails or null when
 * both pass.
 */
package io.agora.avc.provider

/**
 * Checks a room name (without its mode prefix) and password before they go to the engine.
 */
object RoomNameValidator {
    const val NAME_MIN_LENGTH = 3
    const val MAX_LENGTH = 18
    private val NAME_PATTERN = Regex("[A-Za-z0-9-]+")

    enum class RoomNameError {
        RID_INVALID,
        RID_TOO_SHORT,
        RID_TOO_LONG,
        PWD_TOO_LONG
    }

    /**
     * The checks run in order, so length errors win over character errors: "ab!" gives
     * RID_TOO_SHORT, "ab!c" gives RID_INVALID, a null password counts as length 0, and a
     * 19-character password gives PWD_TOO_LONG.
     */
    fun validate(name: String, pwd: String?): RoomNameError? = when {
        name.length < NAME_MIN_LENGTH -> RoomNameError.RID_TOO_SHORT
        name.length > MAX_LENGTH -> RoomNameError.RID_TOO_LONG
        !NAME_PATTERN.matches(name) -> RoomNameError.RID_INVALID
        (pwd?.length ?: 0) > MAX_LENGTH -> RoomNameError.PWD_TOO_LONG
        else -> null
    }
}
