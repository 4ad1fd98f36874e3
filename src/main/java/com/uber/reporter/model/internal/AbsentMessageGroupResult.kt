/*
 * A DiskMessageDto variant whose only value is a DiskQueryContext.
 */
package com.uber.reporter.model.internal

internal data class AbsentMessageGroupResult(
    val context: DiskQueryContext
) : DiskMessageDto()
