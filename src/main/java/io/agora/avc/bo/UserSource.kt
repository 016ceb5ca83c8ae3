/*
 * Account sources; WebViewModel passes these values to sign-in, and UNKNOWN is LocalUser's
 * default.
 */
package io.agora.avc.bo

enum class UserSource(val value: Int) {
    UNKNOWN(0),
    AGORAN(1),
    EASEMOB(2),
    EMAIL(3)
}
