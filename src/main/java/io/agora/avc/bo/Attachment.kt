/*
 * One mutable path, null by default; Issue holds a list of these.
 */
package io.agora.avc.bo

data class Attachment(var path: String? = null)
