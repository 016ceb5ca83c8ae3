/*
 * An IOException raised for network failures, with an optional message and cause.
 */
package io.agora.avc.http.exception

class NetworkException(message: String? = null, cause: Throwable? = null) : java.io.IOException(message, cause)
