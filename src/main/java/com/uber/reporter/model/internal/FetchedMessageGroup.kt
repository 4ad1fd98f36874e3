package com.uber.reporter.model.internal

/**
 * Message group fetched from disk, together with its query context.
 *
 * @property dto persisted message group
 * @property context query context into which message group was pulled from disk
 */
internal data class FetchedMessageGroup(
    val dto: PersistedRawDto,
    val context: DiskQueryContext
) : DiskMessageDto()
