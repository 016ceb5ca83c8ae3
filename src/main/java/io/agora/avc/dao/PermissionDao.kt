/*
 * Checks whether a list of granted permissions covers a required set, and names the denied ones.
 */
package io.agora.avc.dao

/**
 * Checks on the permission lists handed back by a permission request.
 */
object PermissionDao {
    /**
     * Order and duplicates don't matter, and an empty required array always passes:
     * isGranted(listOf(), arrayOf()) is true.
     */
    fun isGranted(granted: List<String>, required: Array<String>): Boolean = granted.containsAll(required.asList())

    fun allGranted(granted: List<String>, vararg required: String): Boolean = isGranted(granted, arrayOf(*required))

    /**
     * Names the denied permissions without their package, e.g. "CAMERA, RECORD_AUDIO".
     */
    fun buildMessage(denied: List<String>): String = denied.joinToString(", ") { it.substringAfterLast('.') }

    /**
     * Forwards to PermissionDao.isGranted, so both always give the same answer.
     */
    object PermissionChecker {
        fun isGranted(granted: List<String>, required: Array<String>): Boolean = PermissionDao.isGranted(granted, required)
    }
}
