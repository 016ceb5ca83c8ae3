/*
 * Numbers WeWork connect and disconnect states, and their failures, by an int value.
 */
package io.agora.avc.auth.wework

enum class WeWorkStatus(val value: Int) {
    CONNECTING(0),//正在连接
    CONNECT_FAILED(1),//连接失败
    DISCONNECTING(2),
    DISCONNECT_FAILED(3),
}
