/*
 * One mutable flag, false by default, in a data class so that equality compares values.
 */
package io.agora.avc.bo

data class AppTips(var innerRoom: Boolean = false)
