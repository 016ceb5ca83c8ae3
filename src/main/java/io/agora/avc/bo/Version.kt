/*
 * Pairs an Int tag with a description string.
 */
package io.agora.avc.bo

data class Version(val tag: Int, val des: String)
