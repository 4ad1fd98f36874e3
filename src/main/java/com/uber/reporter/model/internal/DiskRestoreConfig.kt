/*
 * Couples a MessageTypePriority with an integer reserved capacity, and no range is enforced on it.
 */
package com.uber.reporter.model.internal

internal data class DiskRestoreConfig(
    val type: MessageTypePriority,
    val reservedCapacity: Int
)
