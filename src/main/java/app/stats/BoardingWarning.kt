/*
 * Ties a queue priority to the stats snapshot carried by a warning.
 */
package app.stats

import com.uber.reporter.model.internal.ImmutableStats
import com.uber.reporter.model.internal.MessageTypePriority

data class BoardingWarning(
    val queue: MessageTypePriority,
    val stats: ImmutableStats
)
