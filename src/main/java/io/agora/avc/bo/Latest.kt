/*
 * Holds one nullable string; AppVersion uses it for its minimum and latest entries.
 */
package io.agora.avc.bo

data class Latest(val v: String? = null)
