/*
 * Three accuracy levels, each with a fixed Int value from 1 to 3.
 */
package io.agora.avc.bo

enum class Accuracy(val value: Int) {
    HIGH(1),
    ACCURACY(2),
    LOW(3)
}
