/*
 * Holds a single integer request code constant for sign-in.
 */
package io.agora.avc.auth.sign

object SignRequestCodes {
    const val SIGN_REQUEST_CODE = 9001
}
