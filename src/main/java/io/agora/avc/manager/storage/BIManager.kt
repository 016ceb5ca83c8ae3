/*
 * Writes BI records; init writes the launch record.
 */
package io.agora.avc.manager.storage

interface BIManager {
    fun init()
    fun record(bizId: Int, code: Int, node: Int, tag: Int, param: String)
}
