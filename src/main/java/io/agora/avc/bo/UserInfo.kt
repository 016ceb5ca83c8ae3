/*
 * A shared user view: read-only uid and name plus writable inner info, all nullable.
 */
package io.agora.avc.bo

interface UserInfo {
    val uid: String?
    val name: String?
    var innerInfo: InnerInfo?
}
