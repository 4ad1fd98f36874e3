/*
 * A MessageGroupUuid variant whose only value is the DiskQueryContext excluded.
 */
package com.uber.reporter.model.internal

data class AbsentMessageGroupUuid(
    val excluded: DiskQueryContext
) : MessageGroupUuid()
