package com.uber.reporter.model.internal

/**
 * Wrapper for Message Group UUID.
 *
 * @property groupEntity fetched group entity.
 * @property excluded query context used for exclusion.
 */
data class FetchedMessageGroupUuid(
        val groupEntity: GroupTime,
        val excluded: DiskQueryContext
) : MessageGroupUuid()
