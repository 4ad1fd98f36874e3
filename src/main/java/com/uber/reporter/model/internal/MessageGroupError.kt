/*
 * Disk-message result for a failed query: the throwable, its query context and its source.
 */
package com.uber.reporter.model.internal

internal data class MessageGroupError(
    val throwable: Throwable,
    val context: DiskQueryContext,
    val source: ErrorSource
) : DiskMessageDto()
