/*
 * Defines four integer dump states, 0 to 3, and maps each one to a display name.
 */
package io.agora.avc.bugreport

@Retention(AnnotationRetention.RUNTIME)
annotation class DumpState {
    companion object {
        const val NONE = 0
        const val DUMPING = 1
        const val PREPARE = 2
        const val FINISHED = 3

        /**
         * Unknown values fall to else. For example, statusName(2) returns "prepare", while
         * statusName(7) returns "none", the same as NONE.
         */
        fun statusName(status: Int): String {
            return when (status) {
                DUMPING -> {
                    "dumping"
                }
                PREPARE -> {
                    "prepare"
                }
                FINISHED -> {
                    "finished"
                }
                else -> {
                    "none"
                }
            }
        }
    }
}
