/*
 * A config response whose App part carries the upload-log flag, next to a developer-mode flag;
 * both are false by default.
 */
package io.agora.avc.bo

import io.agora.avc.http.response.BaseResponse

class AppConfig(val app: App? = null, val isDeveloperMode: Boolean = false) : BaseResponse() {
    class App(val needUploadLog: Boolean = false)
}
