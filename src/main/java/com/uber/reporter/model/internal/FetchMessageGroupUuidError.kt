package com.uber.reporter.model.internal

/**
 * Wrapper for Message Group UUID when DB query failed.
 *
 * @property throwable DB query error.
 * @property excluded query context used for exclusion.
 */
data class FetchMessageGroupUuidError(
        val throwable: Throwable,
        val excluded: DiskQueryContext
) : MessageGroupUuid()
